package screens;

import android.content.Context;

import app.habits.HabitFileSyncJobKt;
import app.habits2.HabitOnHome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a tap on a home habit launches: it toggles today's check-in of the habit
 * (createHabitFileSyncJob).
 */
public final class EntryLaunchJob implements Function2 {
    public final Context context;
    public final HabitOnHome entry;

    public EntryLaunchJob(Context context, HabitOnHome entry, Continuation completion) {
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not read. The job's own result is returned as is, so if the job
        // suspends, its suspension marker reaches the caller.
        return HabitFileSyncJobKt.createHabitFileSyncJob(this.context, this.entry, (Continuation) continuation);
    }
}
