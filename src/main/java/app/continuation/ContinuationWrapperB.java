/*
 * On resumption this wrapper stores the value it is resumed with in result, sets the sign bit of
 * flags and calls owner.complete again with itself. Its public fields keep the call's state
 * between suspensions.
 */
package app.continuation;

// Holds the state of a suspended ActionLambda.complete call.
public final class ContinuationWrapperB extends suspending.SuspendContinuation {
    public Object result;
    public int flags;

    public final ActionLambda owner;
    public ActionLambda delegate;

    public ContinuationWrapperB(ActionLambda owner, suspending.SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return owner.complete(this);
    }
}
