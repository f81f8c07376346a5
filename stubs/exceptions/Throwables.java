// Stand-in for kotlin's ExceptionsKt.addSuppressed under a made-up name the app's files use.
package exceptions;

public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable cause, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(cause, exception);
    }
}
