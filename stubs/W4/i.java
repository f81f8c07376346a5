// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the scrambled name the app's files
// use; i_2 is the empty context.
package W4;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i extends h_2 {
    public static final i i_2 = new i();

    private i() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
