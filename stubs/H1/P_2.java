// Stand-in for androidx.fragment.app.FragmentManager under the scrambled name the app's files use;
// I(level) is isLoggingEnabled.
package H1;

import androidx.fragment.app.FragmentManager;

public final class P_2 {
    private P_2() {
    }

    public static boolean I(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
