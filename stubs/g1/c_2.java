// Stand-in for androidx.core's ContextCompat.Api26Impl under the scrambled name the app's files use:
// b(context, intent) startForegroundService.
package g1;

import android.content.Context;
import android.content.Intent;

public final class c_2 {
    private c_2() {
    }

    public static void b(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
