// Stand-in for kotlinx.coroutines.internal.ContextScope under the scrambled name the app's files
// use: a scope over a context; i is that context.
package x5;

import kotlin.coroutines.CoroutineContext;

public class e_2 implements app.concurrency.x_2 {
    public final W4.h_2 i;
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
        this.i = W4.h_2.of(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
