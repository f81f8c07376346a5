// Stand-in for androidx.activity.OnBackPressedCallback as a back handler sees it under a made-up name:
// isEnabled is the real callback's, and enabledChangedCallback hands on to its (module-internal) hook
// that is told when isEnabled changes.
package app.activity;

public abstract class BackCallback extends androidx.activity.OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public kotlin.jvm.functions.Function0 getEnabledChangedCallback() {
        return getEnabledChangedCallback$activity_release();
    }
}
