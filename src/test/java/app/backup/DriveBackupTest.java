/*
 * Runs the whole backup flow end to end in Robolectric. A Drive server started for the test holds
 * the account's files, WorkManager runs the backup jobs, and the test drives the real settings
 * screen by its visible texts. The single test seeds five old backups and some user data, backs
 * up, checks that the unchanged catch-up run uploads nothing, wipes everything as a reinstall
 * would, then restores and reads the data back. The helpers poll the main looper until a condition
 * holds, turn suspend calls into blocking ones, and list zip entry names.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.backup3.MerchantSum;
import app.currency.PendingMoneyTransaction;
import app.habits2.HabitCheckInEntity;
import app.habits2.HabitDefinition;
import app.habits2.HabitsRegistry;
import app.config.AppConfigStore;
import app.config.BudgetStore;
import app.model.AppSettings;
import com.quatedor.ftw.MainActivity;
import app.usage.tracker.MoneyLogStore;
import authclient.AuthorizationApiClient;
import com.quatedor.ftw.SettingsSectionsTest;
import com.quatedor.ftw.StartMain;
import com.quatedor.ftw.finance.spents.SpentsDatabase;
import com.quatedor.ftw.habits.HabitsDatabase;
import com.quatedor.ftw.ui.SettingsActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.io.ByteArrayInputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.compose.ComposeSemantics;
import standin.services.DriveStandIn;

/**
 * Backup and restore through the backup settings screen, with Drive as a loopback stand-in that keeps the
 * uploaded files in its app data folder: a signed-in user backs up, an unchanged backup is skipped, old backups
 * are pruned, and a fresh install restores habits, spends and settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Started inside the test and stopped after it. It stays null if the test fails before the
     * start, which stop checks.
     */
    private DriveStandIn drive;

    @After
    public void stop() {
        if (drive != null) drive.stop();
    }

    @Test
    public void backupIsStoredSkippedWhenUnchangedPrunedAndRestoredOnAFreshInstall() throws Exception {
        drive = DriveStandIn.start("ada@example.com");
        // The device is online (a validated network), which the backup work's network constraint waits for.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Five backups from earlier days are already in the account.
        String oldest = drive.store("ftw-backup-old-1.zip", new byte[]{1}, time(2026, 11, 1));
        // With the first file this makes five earlier backups, one per day. The variable oldest
        // keeps the first file's id so its pruning can be checked.
        for (int day = 2; day <= 5; day++) drive.store("ftw-backup-old-" + day + ".zip", new byte[]{1}, time(2026, 11, day));

        // The user's data: a setting, a habit with a check-in and a filed spend.
        AppSettings settings = new AppSettings(context);
        settings.setCurrencyCode("EUR");
        // The habit id "read" links it to the check-in below, which has no note. The restore later
        // checks that the note is still null.
        HabitDefinition read = new HabitDefinition("read", "Read", "2026-12-01", true, 0, HabitDefinition.ALL_DAYS, false, null);
        await(c -> HabitsRegistry.INSTANCE.updateHabits(context, Collections.singletonList(read), c));
        await(c -> HabitsDatabase.getInstance(context).checkInDao().insert(new HabitCheckInEntity(7000L, "read", "2026-12-09", "tapped", null), c));
        Calendar wed = Calendar.getInstance();
        wed.set(2026, Calendar.DECEMBER, 9, 13, 0, 0);
        // The transaction read from the message is 118 INR. It is filed below as 120 under Food,
        // and the restore expects the merchant total to be the filed 120.
        PendingMoneyTransaction pending = new PendingMoneyTransaction("sms_1", 118.0, 118.0, "INR", "debit", "HDFC", "1234",
                "hdfc_1234", "CAFE COFFEE DAY", "UPI", "", "6011", wed.getTimeInMillis(), "09/12/26", "h1", "sms", "h1", "t1");
        new MoneyLogStore(context).save(pending, 120.0, "Food", "hdfc_1234", "lunch");
        // The launcher starts (the settings and habits are in the FTW folder's config.json).
        settings.setOnboardingComplete(true);
        StartMain.startWorkManager();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        File config = new File(context.getFilesDir(), "ftw/config.json");
        // Readiness means both preference listeners are registered and config.json already holds
        // the currency just set. The read helper gives an empty string until the file exists.
        waitFor(() -> AppConfigStore.listener != null && BudgetStore.listener != null && read(config).contains("\"EUR\""));

        // Sign in and back up from the backup screen.
        SettingsActivity activity = openBackupScreen();
        connect(activity);
        ComposeSemantics.click(activity, "BACK UP NOW");
        // Five files before, one uploaded and the oldest pruned leaves five again (5 + 1 - 1). The
        // one-shot work must also have finished.
        waitFor(() -> finished("BACKUP_ONESHOT") && drive.files.size() == 5 && !drive.files.containsKey(oldest));
        assertEquals(1, drive.uploads.get());
        // Index 0 of newestFirst is the file just uploaded.
        String newest = drive.newestFirst().get(0).getString("id");
        assertTrue(drive.files.get(newest).getString("name").startsWith("ftw-backup-"));
        // The upload is a zip, and these three names must be among its entries.
        assertTrue(entries(drive.contents.get(newest)).containsAll(List.of("manifest.json", "prefs.json", "habits/habits.json")));
        assertEquals(newest, prefs().getString("BACKUP_LAST_DRIVE_FILE_ID", null));
        // The backup screen shows when it ran.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = ComposeSemantics.texts(activity);
        // The text after the Last backup label must no longer be never. The full list of shown
        // texts is the failure message.
        assertNotEquals(shown.toString(), "never", SettingsSectionsTest.after(activity, "Last backup"));

        // The daily run's catch-up finds nothing changed and uploads nothing.
        BackupScheduler.scheduleCatchUpBackup(context, 0);
        // This waits only for the work to finish. The status and counts below prove nothing was
        // uploaded: still one upload and five files.
        waitFor(() -> finished(BackupScheduler.CATCH_UP_WORK));
        assertEquals("ok", prefs().getString("BACKUP_STATUS", null));
        assertEquals(1, drive.uploads.get());
        assertEquals(5, drive.files.size());

        // A fresh install: no data, no databases; the user connects the same account and restores.
        screen.pause().stop().destroy();
        // Both activities are destroyed before the wipe, so neither stays live over the deleted
        // data.
        home.pause().stop().destroy();
        freshInstall();
        activity = openBackupScreen();
        connect(activity);
        ComposeSemantics.click(activity, "RESTORE FROM BACKUP");
        // The restore list labels each backup with its creation time in this format and the
        // default locale, so the label is built from the newest file's time.
        String label = new SimpleDateFormat("d MMM, HH:mm", Locale.getDefault()).format(new Date(drive.createdMs(newest)));
        // A final copy for the lambda, since activity was reassigned above.
        SettingsActivity restoreScreen = activity;
        waitFor(() -> ComposeSemantics.texts(restoreScreen).contains(label));
        ComposeSemantics.click(activity, label);
        ComposeSemantics.click(activity, "Tap to confirm");
        waitFor(() -> finished("SPENTS_SYNC_REBUILD"));

        assertEquals("EUR", prefs().getString("APP_CURRENCY", null));
        await(c -> HabitsRegistry.INSTANCE.loadHabits(context, c));
        // Habits live in the registry and must be loaded from the restored files before the list
        // is read.
        assertEquals("Read", HabitsRegistry.getHabitsList().get(0).name);
        List<?> checkIns = (List<?>) await(c -> HabitsDatabase.getInstance(context).checkInDao().getAll(c));
        assertEquals("2026-12-09", ((HabitCheckInEntity) checkIns.get(0)).date);
        assertNull(((HabitCheckInEntity) checkIns.get(0)).note);
        // The filed spend is back at 120, not the 118 read from the message, within the week range
        // that contains its day.
        assertEquals(Collections.singletonList(new MerchantSum("CAFE COFFEE DAY", 120.0)),
                await(c -> SpentsDatabase.getInstance(context).fileStateDao().merchantTotals("2026-12-07", "2026-12-13", c)));
    }

    /**
     * The settings screen's controller. openBackupScreen replaces it, the test tears it down, and
     * waitFor's failure message reads its texts whenever it is set.
     */
    private ActivityController<SettingsActivity> screen;

    private SettingsActivity openBackupScreen() {
        StartMain.startWorkManager();
        screen = Robolectric.buildActivity(SettingsActivity.class, new Intent(context, SettingsActivity.class)).setup();
        SettingsActivity activity = screen.get();
        // Each idle runs the queued main-thread work, so the first composition exists before the
        // click and the backup section exists before the caller uses it.
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.click(activity, "Backup");
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Connects Google Drive: the consent screen opens, the user agrees, the screen shows the account. */
    private void connect(SettingsActivity activity) throws Exception {
        ComposeSemantics.click(activity, "CONNECT GOOGLE DRIVE");
        // Google asks for consent unless the account already granted Drive access to the app.
        waitFor(() -> shadowOf(activity).getLastIntentSenderRequest() != null || ComposeSemantics.texts(activity).contains("ada@example.com"));
        ShadowActivity.IntentSenderRequest consent = shadowOf(activity).getLastIntentSenderRequest();
        // With no consent request, the account has already shown up. Otherwise an OK result
        // carrying the authorization client's consent intent is fed straight to the activity's
        // result registry.
        if (consent != null) {
            activity.getActivityResultRegistry().dispatchResult(consent.requestCode, Activity.RESULT_OK, AuthorizationApiClient.consentResultIntent());
        }
        // Either way, the method returns only once the account shows on screen.
        waitFor(() -> ComposeSemantics.texts(activity).contains("ada@example.com"));
    }

    /** What reinstalling the app leaves: a new process (no open databases, listeners or loaded state) and no app data. */
    private void freshInstall() throws Exception {
        // The listeners are unregistered and nulled, as a new process would have none. Clearing
        // the preferences afterwards then reaches no listener.
        prefs().unregisterOnSharedPreferenceChangeListener(AppConfigStore.listener);
        prefs().unregisterOnSharedPreferenceChangeListener(BudgetStore.listener);
        AppConfigStore.listener = null;
        BudgetStore.listener = null;
        // Each database is closed and its singleton cleared, so the next getInstance opens a new
        // one on the emptied folder.
        HabitsDatabase.getInstance(context).close();
        HabitsDatabase.instance = null;
        SpentsDatabase.getInstance(context).close();
        SpentsDatabase.instance = null;
        prefs().edit().clear().commit();
        // Reloads BackupState from the now empty preferences.
        BackupState.loadPreferences(new AppSettings(context));
        delete(context.getFilesDir());
        delete(new File(context.getDataDir(), "databases"));
        assertFalse(new File(context.getFilesDir(), "ftw").exists());
    }

    /**
     * Gives an empty string on any read failure, such as a missing file, so a polled check simply
     * stays false.
     */
    private static String read(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /**
     * Deletes depth first. listFiles is null for a plain or missing file, so children go before
     * their folder, whose delete would fail while it still has entries.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private android.content.SharedPreferences prefs() {
        // The same preferences file the app's settings are read from in the assertions. Mode 0 is
        // MODE_PRIVATE.
        return context.getSharedPreferences("com.example.ftw", 0);
    }

    private boolean finished(String uniqueWork) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueWork).get();
            // An empty list counts as not finished, so work not yet enqueued keeps the wait going.
            // Failed and cancelled work count as finished, so the checks after the wait decide
            // success.
            return !infos.isEmpty() && infos.stream().allMatch(i -> i.getState().isFinished());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void waitFor(BooleanSupplier done) throws Exception {
        // The last check's answer is the one asserted: the app rewrites config.json in place, so a read after it may catch the file mid-write.
        boolean ok = false;
        // At most 400 rounds of 50 ms, about 20 seconds. Each round idles the main looper so
        // posted work and recompositions can run.
        for (int i = 0; i < 400 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle after success, so main-thread work posted by the last step runs before the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out: status=" + prefs().getString("BACKUP_STATUS", null) + " error=" + prefs().getString("BACKUP_LAST_ERROR", null)
                + " listeners=" + AppConfigStore.listener + "/" + BudgetStore.listener + " config=" + read(new File(context.getFilesDir(), "ftw/config.json")).replaceAll("\\s+", " ")
                + " currency=" + prefs().getString("APP_CURRENCY", null)
                + " texts=" + (screen == null ? null : ComposeSemantics.texts(screen.get())) + " uploads=" + drive.uploads.get() + " files=" + drive.files.keySet(),
                ok);
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking runs the lambda as a coroutine and hands the call its continuation, so a
        // suspend function runs to completion and its result is returned.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private static List<String> entries(byte[] zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // Names are collected in the zip's order. The loop condition reads the next entry
            // until there is none.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) names.add(e.getName());
        }
        return names;
    }

    private static long time(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        // Month is zero-based, so 11 is December. clear zeroes the milliseconds and the time is
        // 03:00 UTC, so the same arguments always give the same value.
        c.set(year, month, day, 3, 0, 0);
        return c.getTimeInMillis();
    }
}
