// Stand-in for kotlin.io.CloseableKt under a made-up name: closeFinally(resource, cause) closes the
// resource, keeping a close failure as suppressed by cause.
package app.chat.ui;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // Unlike Kotlin, wraps checked close exceptions.
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
