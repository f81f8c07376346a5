// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the made-up name
// async.CoroutineFrame, whose invokeSuspend is resume().
package async;

import kotlin.coroutines.Continuation;

public abstract class CoroutineFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineFrame(Continuation completion) {
        super(completion);
    }

    // The files' frames may declare checked exceptions; they reach the completion as a failure.
    public abstract Object resume(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return resume(result);
        } catch (Exception e) {
            throw Y4.c_2.sneakyThrow(e);
        }
    }
}
