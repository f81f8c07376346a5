/*
 * Handler subclass whose constructors pass a looper, and optionally a callback, on to Handler.
 */
package app.telemetry2;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper, int i) {
        // The int argument does not affect the handler: both branches call Looper.getMainLooper()
        // and discard the result, so the handler uses the looper passed in.
        super(looper);
        switch (i) {
            case 1:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
