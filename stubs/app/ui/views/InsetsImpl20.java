// Stand-in for androidx.core.view.WindowInsetsCompat.Impl20 under the made-up name
// app.ui.views.WindowInsetsCompat uses; it reads the insets as InsetsImplWithWindow does.
package app.ui.views;

import android.view.WindowInsets;

public class InsetsImpl20 extends InsetsImplWithWindow {
    public InsetsImpl20(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
