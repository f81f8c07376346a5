/*
 * Holds the resume state for Completion.resume: invokeSuspend stores the result, sets the sign bit
 * of stateFlags and calls resume again with this object.
 */
package work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link Completion#resume} call.
 */
public final class WorkerWrapperContinuation extends ContinuationImpl {
    public int stateFlags;
    public Object result;
    public Completion owner;
    public final Completion delegate;

    public WorkerWrapperContinuation(Completion function, ContinuationImpl completion) {
        super(completion);
        this.delegate = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the other bits of stateFlags.
        this.stateFlags |= Integer.MIN_VALUE;
        return Completion.resume(this.delegate, this);
    }
}
