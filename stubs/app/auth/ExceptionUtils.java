// Stand-in for kotlin.ExceptionsKt under a made-up name: addSuppressed(cause, suppressed).
package app.auth;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
