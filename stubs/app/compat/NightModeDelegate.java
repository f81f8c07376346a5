// Stand-in for androidx.appcompat.app.AppCompatDelegate's default night mode (sDefaultNightMode)
// under a made-up name: the files read it as the field defaultMode; it is the mode in force when the
// class loads.
package app.compat;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    private NightModeDelegate() {
    }

    public static int defaultMode = AppCompatDelegate.getDefaultNightMode();
}
