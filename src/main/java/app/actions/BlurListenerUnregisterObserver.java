/*
 * When c is called, removes the stored BlurRadiusConsumer from the window's cross-window blur
 * listeners through its WindowManager; the owner argument is not used, and removal must target the
 * same listener instance that was registered.
 */
package app.actions;

import android.view.Window;
import androidx.lifecycle.f;
import androidx.lifecycle.w_2;

public final class BlurListenerUnregisterObserver implements f {
    public final BlurRadiusConsumer listener;
    public final Window window;

    public BlurListenerUnregisterObserver(Window window, BlurRadiusConsumer blurRadiusConsumer) {
        this.window = window;
        this.listener = blurRadiusConsumer;
    }

    @Override // androidx.lifecycle.f
    public final void c(w_2 owner) {
        this.window.getWindowManager().removeCrossWindowBlurEnabledListener(this.listener);
    }
}
