// Stand-in for androidx.appcompat.app.AppCompatDelegate under the scrambled name the app's files
// use; l(mode) is setDefaultNightMode.
package h;

import androidx.appcompat.app.AppCompatDelegate;

public final class n_2 {
    private n_2() {
    }

    public static void l(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
