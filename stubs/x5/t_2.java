// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under the scrambled name the app's files
// use.
package x5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class t_2 extends kotlinx.coroutines.internal.ScopeCoroutine {
    protected t_2(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }
}
