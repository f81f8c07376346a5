// Stand-in for androidx.core.content.ContextCompat under a made-up name; hands on to it.
package app.compat;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
