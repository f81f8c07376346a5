// Stand-in for the continuation kotlin.coroutines.intrinsics makes for a suspend function started
// by hand in a given context, under the scrambled name the app's files use.
package X4;

import kotlin.coroutines.CoroutineContext;

public final class e_2 extends Y4.a_2 {
    public e_2(W4.c_2 completion, CoroutineContext context) {
        super(completion, context);
    }
}
