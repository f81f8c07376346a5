// Stand-in for kotlin.jdk7.AutoCloseableKt (closeFinally, as `use` compiles) under the scrambled
// name the app's files use.
package T1;

public final class p_2 {
    private p_2() {
    }

    public static void d(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
