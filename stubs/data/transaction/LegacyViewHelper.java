// Stand-in for WindowInsetsControllerCompat's pre-API 30 implementation under a made-up name: holds its view.
package data.transaction;

import android.view.View;

public class LegacyViewHelper {
    public final View view;

    public LegacyViewHelper(View view) {
        this.view = view;
    }
}
