/*
 * Coroutine body that passes its launch scope and the two s.d_2 values to
 * ShimmerAnimationJobKt.ShimmerAnimationJob, with this instance as the continuation. invoke goes
 * through a, which copies both values into a new instance and stores the scope. As a result, p
 * always sees the scope the block was launched in, and a suspension is passed up unchanged.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Effect block of the assistant bubble: runs ShimmerAnimationJob.kt on its two animatables in the
 * effect's scope.
 */
public final class ShimmerAnimationJob extends Y4.i implements Function2 {
    public final s.d_2 first;
    public final s.d_2 second;
    public int label;

    public ShimmerAnimationJob(s.d_2 first, s.d_2 second, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        ShimmerAnimationJob job = new ShimmerAnimationJob(this.first, this.second, continuation);
        // The scope has to be stored before p runs, because the Kotlin call receives it. An
        // instance made only by the constructor still has scope set to null.
        job.scope = (CoroutineScope) value;
        return job;
    }

    public CoroutineScope scope;

    public final Object invoke(Object scope, Object continuation) {
        return ((ShimmerAnimationJob) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        // When resumed, label is already 1, so the animation call is not started a second time.
        // The method only returns Unit.
        if (this.label == 0) {
            this.label = 1;
            Object r = ShimmerAnimationJobKt.ShimmerAnimationJob(this.scope, this.first, this.second, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}
