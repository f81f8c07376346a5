package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callback that keeps nothing, told apart by kind. Kind 3: the result of a system
 * settings screen; nothing is read from it, since the setup screen checks every capability again
 * when it resumes.
 */
public final class SettingsResultCallback implements ActivityResultCallback {
    /**
     * Only tells instances apart. No kind changes what a result does.
     */
    public final int kind;

    public SettingsResultCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The result is dropped whatever the kind.
     */
    @Override
    public final void onActivityResult(Object result) {
    }
}
