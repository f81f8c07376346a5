package callbacks;

import android.app.Activity;

/**
 * A no-argument callback that acts on an activity; kind selects the behaviour. Kind 3 (the
 * paused-app screen's "Never mind"): closes the activity without opening the app.
 */
public final class ActivityCallback implements functions.Function0 {
    public final int kind;
    public final Object activity;

    public ActivityCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Only kind 3 is handled; any other kind throws when invoked, not when the callback is
        // built.
        switch (kind) {
            case 3:
                ((Activity) activity).finish();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActivityCallback kind " + kind);
        }
    }
}
