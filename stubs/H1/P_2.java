// Stand-in for androidx.fragment.app.FragmentManager under the scrambled name the app's files use;
// I(level) is isLoggingEnabled, y execPendingActions, D popBackStackImmediate.
package H1;

import androidx.fragment.app.FragmentManager;

public final class P_2 {
    private final FragmentManager manager;

    private P_2() {
        this.manager = null;
    }

    public P_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** executePendingTransactions (allowStateLoss is the real library's flag) */
    public boolean y(boolean allowStateLoss) {
        // allowStateLoss is ignored, unlike the real execPendingActions.
        return manager.executePendingTransactions();
    }

    /** popBackStackImmediate */
    public boolean D() {
        return manager.popBackStackImmediate();
    }

    public static boolean I(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
