// Stand-in for kotlin.io.CloseableKt under a made-up name (the same as app.chat.ui.Closeables):
// closeFinally(resource, cause) closes the resource, keeping a close failure as suppressed by cause.
package app.chat.ui;

public final class RankerWorker {
    private RankerWorker() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }
}
