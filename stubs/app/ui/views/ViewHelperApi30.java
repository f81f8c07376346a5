// Stand-in for WindowInsetsControllerCompat's API 30 implementation under a made-up name: holds its view.
package app.ui.views;

import android.view.View;

public class ViewHelperApi30 {
    public View view;

    public ViewHelperApi30(View view) {
        this.view = view;
    }
}
