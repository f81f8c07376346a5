// Stand-in for androidx.core.view.WindowInsetsCompat.Impl29 under the made-up name
// app.ui.views.WindowInsetsCompat uses; it reads the insets as InsetsImplWithWindow does.
package app.ui.views;

import android.view.WindowInsets;

public class InsetsImpl29 extends InsetsImpl28 {
    public InsetsImpl29(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
