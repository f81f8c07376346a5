// Stand-in for androidx.core.view.WindowInsetsCompat.Impl28 under the made-up name
// app.ui.views.WindowInsetsCompat uses; it reads the insets as InsetsImplWithWindow does.
package app.ui.views;

import android.view.WindowInsets;

public class InsetsImpl28 extends InsetsImpl20 {
    public InsetsImpl28(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
