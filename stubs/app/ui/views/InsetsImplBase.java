// Stand-in for androidx.core.view.WindowInsetsCompat.Impl (the base impl, no platform insets) under
// the made-up name app.ui.views.WindowInsetsCompat uses; CONSUMED is its consumed instance.
package app.ui.views;

import android.view.View;

import j1.Insets;

public class InsetsImplBase {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();

    public final WindowInsetsCompat host;
    public WindowInsetsCompat rootInsets;
    public View rootView;

    public InsetsImplBase(WindowInsetsCompat host) {
        this.host = host;
    }

    /** getSystemWindowInsets */
    public Insets getInsets() {
        return Insets.NONE;
    }

    public void setRootInsets(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public boolean equals(Object other) {
        // Real Impl also compares stable insets, cutout and consumed state.
        return other instanceof InsetsImplBase && other.getClass() == getClass() && getInsets().equals(((InsetsImplBase) other).getInsets());
    }

    @Override
    public int hashCode() {
        return getInsets().hashCode();
    }
}
