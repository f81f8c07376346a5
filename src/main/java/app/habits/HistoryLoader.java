/*
 * Runs the history screen's load as a resumable coroutine body. j makes a fresh copy through a,
 * and p starts createHabitCalendarJob for the captured habit id and context. Whatever that job
 * yields, either at once or on a later resume, ends up in history.
 */
package app.habits;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The history screen's load (a LaunchedEffect): builds the habit's months of day states and its
 * counts (createHabitCalendarJob) into the screen's state; null for an unknown habit.
 */
public final class HistoryLoader extends Y4.i implements g5.e_2 {
    public final String habitId;
    public final Context context;
    public final M.b0_2 history;
    /**
     * The step to resume at: 0 before the load starts, 1 once it has been started. Any other value
     * makes p throw.
     */
    public int label;

    public HistoryLoader(String habitId, Context context, M.b0_2 history, W4.c_2 continuation) {
        super(2, continuation);
        this.habitId = habitId;
        this.context = context;
        this.history = history;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        // The fresh instance carries the same habit, context and history but starts at label 0, so
        // each run begins with the load.
        return new HistoryLoader(this.habitId, this.context, this.history, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((HistoryLoader) a((W4.c_2) continuation, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                T1.j.y(result);
                // The label is set before the call, so a resume after suspension enters case 1,
                // where result already holds the loaded value.
                this.label = 1;
                result = HabitCalendarJobKt.createHabitCalendarJob(this.habitId, this.context, this);
                // While suspended, the marker is returned and history stays untouched until the
                // resume.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                T1.j.y(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach this line, with result holding the job's return value.
        this.history.setValue(result);
        return S4.p_2.a;
    }
}
