/*
 * Runs the app's workers for real through an in-memory WorkManager and checks what they leave
 * behind: stored exchange rates, copied task files, imported spending totals, an exported habit
 * file, a plain success, and a backup that records an error and retries. run enqueues a one-time
 * request on a fresh WorkManager and polls its WorkInfo until an end state or a retry. await lets
 * these Java tests call Kotlin suspend functions, such as Room DAOs and the habits registry, by
 * blocking in runBlocking. Inputs are written into the app's files directory with write, and
 * results are read back from that directory, the databases or the com.example.ftw preferences
 * file.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import androidx.work.Data;

import app.backup3.MerchantSum;
import app.habits2.HabitCheckInEntity;
import app.habits2.HabitDefinition;
import app.habits2.HabitsRegistry;

import com.quatedor.ftw.backup.BackupWorker;
import com.quatedor.ftw.chatgpt.network.CodexModelsWorker;
import com.quatedor.ftw.finance.spents.SpentsDatabase;
import com.quatedor.ftw.finance.spents.SpentsSyncWorker;
import com.quatedor.ftw.habits.HabitsDatabase;
import com.quatedor.ftw.habits.HabitsSyncWorker;
import com.quatedor.ftw.helper.ExchangeRatesWorker;
import com.quatedor.ftw.tasks.TasksSyncWorker;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.services.ExchangeRatesStandIn;

/** The app's workers, each run by WorkManager from a work request. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    /**
     * JUnit creates a new instance for every test method, so this field holds the application of
     * the test being run.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Enqueues the request on a fresh WorkManager (in-memory, as WorkManagerTestInitHelper makes it) and waits for its end
     * state, or for its first run to ask for a retry.
     */
    private WorkInfo run(OneTimeWorkRequest request) throws Exception {
        // A new test WorkManager is installed on every call, so a request never shares its
        // in-memory queue with work from an earlier test.
        StartMain.startWorkManager();
        WorkManager workManager = WorkManager.getInstance(context);
        // Blocking on the enqueue result makes sure the request is recorded before the first
        // lookup by id.
        workManager.enqueue(request).getResult().get();
        // Up to 200 polls 50 ms apart, about 10 seconds, before the AssertionError below.
        for (int i = 0; i < 200; i++) {
            WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
            // A finished state ends the wait, and so does ENQUEUED after at least one attempt,
            // since a worker that asks to retry goes back to the queue instead of finishing.
            if (info != null && (info.getState().isFinished()
                    || info.getRunAttemptCount() > 0 && info.getState() == WorkInfo.State.ENQUEUED)) {
                return info;
            }
            Thread.sleep(50);
            // WorkManager hands some steps to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("work did not finish");
    }

    @Test
    public void exchangeRatesAreFetchedAndStored() throws Exception {
        // The exchange-rate service holds the dollar's rates; its address goes in the setting.
        ExchangeRatesStandIn rates = ExchangeRatesStandIn.start(context);
        // Rates are per US dollar, so USD is 1.0; the expected JSON shows it as 1, meaning whole
        // numbers are stored without a fraction.
        rates.perUsd.put("USD", 1.0);
        rates.perUsd.put("EUR", 0.92);
        try {
            WorkInfo info = run(new OneTimeWorkRequest.Builder(ExchangeRatesWorker.class).build());

            assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
            // The rates are read from the com.example.ftw preferences file under
            // EXCHANGE_RATES_JSON; mode 0 is MODE_PRIVATE.
            assertEquals("{\"USD\":1,\"EUR\":0.92}", context.getSharedPreferences("com.example.ftw", 0).getString("EXCHANGE_RATES_JSON", null));
        } finally {
            // The rates service is stopped in finally so a failed assertion does not leave it
            // running for later tests.
            rates.stop();
        }
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // A Kotlin suspend function takes a trailing Continuation from Java; runBlocking supplies
        // one from its coroutine and blocks the test thread until the call completes, returning
        // its result as Object, with an unchecked cast because the lambda's continuation type is
        // unknown.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private static void write(File file, String text) throws Exception {
        // Parent folders are created first because Files.write does not create directories.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void taskFilesAreCopiedIntoTheTasksFolder() throws Exception {
        // The source sits under files/tasks; the worker's copy is expected under files/ftw/tasks
        // with the same name and bytes.
        write(new File(context.getFilesDir(), "tasks/2026-12-13.json"), "{\"tasks\":[\"water plants\"]}");

        WorkInfo info = run(new OneTimeWorkRequest.Builder(TasksSyncWorker.class).build());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // With no folder picked, the FTW root is the app's own "ftw" folder.
        File copy = new File(context.getFilesDir(), "ftw/tasks/2026-12-13.json");
        assertEquals("{\"tasks\":[\"water plants\"]}", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void financeWeekFilesAreImportedIntoSpents() throws Exception {
        write(new File(context.getFilesDir(), "ftw/finance/2026-12-07_2026-12-13.json"),
                "{\"weekStart\":\"2026-12-07\",\"weekEnd\":\"2026-12-13\",\"days\":{\"2026-12-08\":"
                        + "[{\"merchant\":\"Bakery\",\"amount\":250,\"category\":\"food\",\"type\":\"debit\"}]}}");

        // The rebuild mode is passed as input data, and the test then expects the week file's
        // single debit among the merchant totals.
        WorkInfo info = run(new OneTimeWorkRequest.Builder(SpentsSyncWorker.class)
                .setInputData(new Data.Builder().putString("mode", "rebuild").build()).build());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        SpentsDatabase db = SpentsDatabase.getInstance(context);
        // Querying the file's week should give one MerchantSum for Bakery at 250 as a double, from
        // the one 250 entry in the file.
        assertEquals(Collections.singletonList(new MerchantSum("Bakery", 250.0)),
                (List<?>) await(c -> db.fileStateDao().merchantTotals("2026-12-07", "2026-12-13", c)));
    }

    @Test
    public void habitsAreExportedToHabitJson() throws Exception {
        HabitDefinition read = new HabitDefinition("read", "Read", "2026-12-01", true, 0, HabitDefinition.ALL_DAYS, false, null);
        // The habit and its check-in are stored through suspend calls before the worker runs, so
        // the export has one habit with one check-in.
        await(c -> HabitsRegistry.INSTANCE.updateHabits(context, Collections.singletonList(read), c));
        HabitCheckInEntity checkIn = new HabitCheckInEntity(7000L, "read", "2026-12-13", "tapped", null);
        await(c -> HabitsDatabase.getInstance(context).checkInDao().insert(checkIn, c));

        WorkInfo info = run(new OneTimeWorkRequest.Builder(HabitsSyncWorker.class).build());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        File exported = new File(context.getFilesDir(), "ftw/habit.json");
        JSONObject habit = new JSONObject(new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8))
                .getJSONArray("habits").getJSONObject(0);
        // Only the first habit and its first check-in are read, since exactly one of each was
        // stored above.
        assertEquals("Read", habit.getString("name"));
        assertEquals("2026-12-13", habit.getJSONArray("checkIns").getJSONObject(0).getString("date"));
    }

    @Test
    public void modelsRefreshJobFinishes() throws Exception {
        // The job only keeps the daily schedule; the chat screen fetches the models itself.
        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(CodexModelsWorker.class).build()).getState());
    }

    @Test
    public void backupWithoutDriveAccessRecordsTheErrorAndRetries() throws Exception {
        // No Drive consent was given, so the archive is built but no upload is sent.
        WorkInfo info = run(new OneTimeWorkRequest.Builder(BackupWorker.class)
                .setInputData(new Data.Builder().putString("source", "manual").build()).build());

        // ENQUEUED is what run returns after a first attempt that asked for a retry, so this shows
        // a retry rather than a failure.
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        // The failure is kept in preferences both as a status and as a readable message, and both
        // are already set after the first attempt.
        assertEquals("error", context.getSharedPreferences("com.example.ftw", 0).getString("BACKUP_STATUS", null));
        assertEquals("Not signed in to Google Drive", context.getSharedPreferences("com.example.ftw", 0).getString("BACKUP_LAST_ERROR", null));
    }
}
