// Stand-in for androidx.core.content.ContextCompat under the made-up name app.chat.ui.ContextCompat;
// checkPermission is checkSelfPermission; registerReceiver hands on to Context.registerReceiver.
package app.chat.ui;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Unlike androidx's ContextCompat.registerReceiver, takes no export flags and passes none on.
     */
    public static android.content.Intent registerReceiver(Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        return context.registerReceiver(receiver, filter);
    }
}
