// Stand-in for androidx.navigation.fragment.FragmentNavigator under a made-up name: its state and
// the verbose-log check its view-lifecycle observer uses.
package fragments;

import android.util.Log;

public class FragmentStackNavigator extends navigator.Navigator {
    private final navigator.NavigatorState state;

    public FragmentStackNavigator(navigator.NavigatorState state) {
        this.state = state;
    }

    @Override
    public navigator.NavigatorState getState() {
        return state;
    }

    /** FragmentManager's verbose logging, as FragmentNavigator checks it. */
    public static boolean isVerboseLogEnabled() {
        return Log.isLoggable("FragmentManager", Log.VERBOSE);
    }
}
