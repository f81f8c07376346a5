// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under the scrambled name the
// app's files use: the continuation that runs a suspend function started by hand and hands its
// result, or its failure, on to the completion.
package Y4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public a_2(Continuation completion) {
        super(completion);
    }

    public a_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
