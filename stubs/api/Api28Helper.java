// Stand-in for the API 28 helper behind ActivityCompat.requireViewById under the made-up name
// MainActivity uses.
package api;

import android.app.Activity;
import android.view.View;

public final class Api28Helper {
    private Api28Helper() {
    }

    public static <T extends View> T requireViewById(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
