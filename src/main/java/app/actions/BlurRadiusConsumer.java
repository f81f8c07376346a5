/*
 * Receives Boolean blur-enabled states and sets the window's background blur radius to the stored
 * radius when true, or 0 when false; a null value fails on unboxing.
 */
package app.actions;

import android.view.Window;

import java.util.function.Consumer;

public final class BlurRadiusConsumer implements Consumer {
    public final Window window;
    public final int blurRadius;

    public BlurRadiusConsumer(Window window, int blurRadius) {
        this.window = window;
        this.blurRadius = blurRadius;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int n = ((Boolean) obj).booleanValue() ? this.blurRadius : 0;
        this.window.setBackgroundBlurRadius(n);
    }
}
