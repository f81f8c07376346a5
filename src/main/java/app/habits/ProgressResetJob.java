package app.habits;

import kotlin.coroutines.Continuation;

/** Coroutine body launched on the home's IO scope: Snaps the home's progress animation back to zero (createProgressResetJob). */
public final class ProgressResetJob implements kotlin.jvm.functions.Function2 {
    public final s.d_2 progressAnim;

    public ProgressResetJob(s.d_2 progressAnim, Continuation continuation) {
        this.progressAnim = progressAnim;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation c = (Continuation) continuation;
        // scope is not read; the job's result, including the suspend marker, goes back to the
        // launcher unchanged.
        return ProgressResetJobKt.createProgressResetJob(progressAnim, c);
    }
}
