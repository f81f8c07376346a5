// Stand-in for androidx.core.content.ContextCompat under the made-up name app.chat.ui.ContextCompat;
// checkPermission is checkSelfPermission.
package app.chat.ui;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
