// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// o = kotlin.io.CloseableKt.closeFinally (as `use` compiles); c = Compose's Key(nativeKeyCode)
// (see p0.a_2).
// Other members belong to other library classes and are added by those who need them.
package T1;

import java.io.Closeable;

public final class b_2 {
    private b_2() {
    }

    public static void o(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static long c(int nativeKeyCode) {
        return p0.a_2.key(nativeKeyCode);
    }
}
