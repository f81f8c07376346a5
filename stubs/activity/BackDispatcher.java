// Stand-in for androidx.activity.OnBackPressedDispatcher under a made-up name, with the two fields
// and the update step its lifecycle observer uses; hands the platform dispatcher on to the real one.
package activity;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcher {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean hasEnabledCallbacks;

    public BackDispatcher(androidx.activity.OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.hasEnabledCallbacks = dispatcher.hasEnabledCallbacks();
    }

    /** Registers the enabled callbacks again, now against invokedDispatcher. */
    public void updateEnabledCallbacks(boolean enabled) {
        dispatcher.setOnBackInvokedDispatcher(invokedDispatcher);
    }
}
