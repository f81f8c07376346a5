// Stand-in for androidx.core.view.WindowInsetsCompat.Impl30 under the made-up name
// app.ui.views.WindowInsetsCompat uses; it reads the insets as InsetsImplWithWindow does.
package app.ui.views;

import android.view.WindowInsets;

public class InsetsImpl30 extends InsetsImpl29 {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public InsetsImpl30(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
