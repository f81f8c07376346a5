// Stand-in for activity-compose's ActivityResultLauncherHolder under the scrambled name the app's
// files use: it holds the launcher that rememberLauncherForActivityResult registers, and a(input)
// launches through it.
package c;

import androidx.activity.result.ActivityResultLauncher;

public final class a_2 {
    public ActivityResultLauncher launcher;

    @SuppressWarnings("unchecked")
    public void a(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
