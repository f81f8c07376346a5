// Stand-in for Jetpack Compose's PointerEventTimeoutCancellationException (the CancellationException
// that fails a pointer await once its timeout has passed) under the made-up name
// app.pointer.TimeoutException.
package app.pointer;

import java.util.concurrent.CancellationException;

public class TimeoutException extends CancellationException {
    public TimeoutException(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
