// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the made-up name
// coroutine.ContinuationBase, whose invokeSuspend is runStep().
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    // The files' frames may declare checked exceptions; they reach the completion as a failure.
    public abstract Object runStep(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return runStep(result);
        } catch (Exception e) {
            throw Y4.c_2.sneakyThrow(e);
        }
    }
}
