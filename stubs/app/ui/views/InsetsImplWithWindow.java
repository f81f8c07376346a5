// Stand-in for androidx.core.view.WindowInsetsCompat.Impl20 (an impl over platform WindowInsets)
// under the made-up name app.ui.views.WindowInsetsCompat uses; the insets are read through the real
// androidx.core WindowInsetsCompat.
package app.ui.views;

import android.view.WindowInsets;

import j1.Insets;

import java.util.Objects;

public class InsetsImplWithWindow extends InsetsImplBase {
    public final WindowInsets platformInsets;

    public InsetsImplWithWindow(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public Insets getInsets() {
        return Insets.of(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(platformInsets).getSystemWindowInsets());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsImplWithWindow && Objects.equals(platformInsets, ((InsetsImplWithWindow) other).platformInsets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(platformInsets);
    }
}
