// Stand-in for androidx.activity's Api33Impl under a made-up name: the activity's platform
// OnBackInvokedDispatcher (API 33 and later).
package activity;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokerApi {
    public static final BackInvokerApi INSTANCE = new BackInvokerApi();

    private BackInvokerApi() {
    }

    public OnBackInvokedDispatcher getOnBackInvokedDispatcher(BackActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
