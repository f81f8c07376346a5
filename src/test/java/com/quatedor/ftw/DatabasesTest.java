/*
 * Opens four Room databases through their singleton accessors, writes one row through each DAO and
 * reads it back, comparing with equals. The DAO methods are Kotlin suspend functions, so from Java
 * each call goes through await, which passes the continuation by hand inside runBlocking. Writes
 * and reads run in sequence on the test thread, except for the ranker's synchronous insert.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.backup3.FileStateEntity;
import app.db.ClipboardEntry;
import app.db.RankEntry;
import app.habits2.HabitCheckInEntity;

import com.quatedor.ftw.clipboard.ClipboardDatabase;
import com.quatedor.ftw.finance.spents.SpentsDatabase;
import com.quatedor.ftw.habits.HabitsDatabase;
import com.quatedor.ftw.ranker.RankerDatabase;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each Room database, built from its _Impl, takes a row and gives it back through its DAO. */
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs one suspend call to completion on the calling thread: runBlocking's block gets a
     * continuation, which is passed as the DAO method's last argument, and if the method suspends,
     * runBlocking waits for its resumption and returns the result.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // The unchecked cast lets one helper serve DAO methods of any result type; callers cast
        // the Object they get back.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    @Test
    public void clipboardHistoryKeepsAnEntry() throws Exception {
        ClipboardDatabase db = ClipboardDatabase.getInstance(context);
        // The insert finishes inside its own runBlocking before the read starts, so the read sees
        // the new entry.
        await(c -> db.clipboardDao().insert(new ClipboardEntry(0, 1000L, "copied text"), c));
        assertEquals("copied text", await(c -> db.clipboardDao().getLatestText(c)));
    }

    @Test
    public void spentsKeepAFileState() throws Exception {
        SpentsDatabase db = SpentsDatabase.getInstance(context);
        FileStateEntity state = new FileStateEntity("2026-12-07", "2026-12-07.json", 120L, 5000L, "abc123", 6000L);
        await(c -> db.fileStateDao().upsert(state, c));
        // assertEquals uses FileStateEntity.equals, so this passes only if the read gives back an
        // object equal to the one stored, field values included.
        assertEquals(state, await(c -> db.fileStateDao().getByWeekStart("2026-12-07", c)));
    }

    @Test
    public void habitsKeepACheckIn() throws Exception {
        HabitsDatabase db = HabitsDatabase.getInstance(context);
        HabitCheckInEntity checkIn = new HabitCheckInEntity(7000L, "read", "2026-12-13", "done", null);
        await(c -> db.checkInDao().insert(checkIn, c));
        // Looked up by habit key and date, the same pair the stored check-in carries.
        assertEquals(checkIn, await(c -> db.checkInDao().findCheckIn("read", "2026-12-13", c)));
    }

    @Test
    public void rankerKeepsARanking() throws Exception {
        RankerDatabase db = RankerDatabase.instance(context);
        RankEntry entry = new RankEntry("com.example.maps", "navigate");
        // The ranking tasks write from a worker thread; Room refuses the main thread.
        Thread writer = new Thread(() -> db.rankingsDao().insertAllSync(Collections.singletonList(entry)));
        writer.start();
        // join() makes the write complete before the read below, so the list contains the entry.
        writer.join();
        assertEquals(Collections.singletonList(entry), (List<?>) await(c -> db.rankingsDao().getAllRankings(c)));
    }
}
