// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the scrambled name the app's
// files use: a real ContinuationImpl whose invokeSuspend is p(); k caches the intercepted
// continuation for the files that intercept it themselves.
package Y4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements W4.c_2 {
    public W4.c_2 k;

    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    // The files' frames may declare checked exceptions; they reach the completion as a failure.
    public abstract Object p(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return p(result);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged (as Kotlin does), for the frames that declare one.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
