/*
 * On resumption this wrapper stores the resumed value in result, sets the sign bit of flags and
 * calls owner.process again with null and itself. The delegate field keeps a HeldValue across the
 * suspension.
 */
package app.continuation;

// Holds the state of a suspended ContinuationOwner.process call.
public final class ContinuationWrapperG extends suspending.SuspendContinuation {
    public Object result;
    public int flags;

    public final ContinuationOwner owner;
    public values.HeldValue delegate;

    public ContinuationWrapperG(ContinuationOwner owner, suspending.SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
