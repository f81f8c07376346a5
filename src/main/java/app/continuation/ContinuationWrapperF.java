/*
 * On resumption this wrapper stores the resumed value in result, sets the sign bit of flags and
 * calls owner.finish again, with null as the first argument and itself as the continuation.
 */
package app.continuation;

// Holds the state of a suspended ContinuationOwner.finish call.
public final class ContinuationWrapperF extends suspending.SuspendContinuation {
    public Object result;
    public int flags;

    public final ContinuationOwner owner;

    public ContinuationWrapperF(ContinuationOwner owner, suspending.SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return owner.finish(null, this);
    }
}
