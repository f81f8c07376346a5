// Stand-in for ViewCompat (androidx.core.view.ViewCompat) under a made-up name: getZ as m.
package app.ui.views;

import android.view.View;
import androidx.core.view.ViewCompat;

public class F_2 {
    public static float m(View view) {
        return ViewCompat.getZ(view);
    }

    /** setOnApplyWindowInsetsListener */
    public static void u(View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
