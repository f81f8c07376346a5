/*
 * Returns whatever HabitsRegistry.loadHabits returns for the stored context, including its
 * suspension marker, so it runs on the caller's continuation. The scope argument is ignored.
 */
package app.settings;

import android.content.Context;

import app.habits2.HabitsRegistry;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Settings' "pull habits" job: loads the habits from the FTW folder again. */
public final class PullHabitFromDiskTask implements Function2<Object, Continuation<Object>, Object> {
    public final Context context;

    /**
     * completion is not kept; only the context is.
     */
    public PullHabitFromDiskTask(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return HabitsRegistry.INSTANCE.loadHabits(context, continuation);
    }
}
