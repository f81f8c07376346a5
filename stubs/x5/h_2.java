// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation under the scrambled name the
// app's files use: it hands on to a real one made from the dispatcher and the continuation.
package x5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class h_2 implements W4.c_2 {
    private final DispatchedContinuation continuation;

    public h_2(r5.t_2 dispatcher, Continuation continuation) {
        this.continuation = new DispatchedContinuation(dispatcher, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public String toString() {
        return continuation.toString();
    }
}
