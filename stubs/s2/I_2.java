// Stand-in for androidx.navigation.Navigator under the scrambled name the app's files use: it extends
// the real navigator; c(destination, args, options) is navigate (no extras), b() its NavigatorState
// (an s2.k_2 on the real state).
package s2;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public abstract class I_2 extends Navigator<NavDestination> {
    /** navigate */
    public final t_2 c(t_2 destination, Bundle args, y_2 navOptions) {
        NavDestination navigated = navigate(destination.destination, args, navOptions == null ? null : navOptions.options, null);
        return t_2.of(navigated);
    }

    /** state */
    public final k_2 b() {
        // Each call makes a new k_2, whose back stack and transitions start empty.
        return new k_2(getState());
    }
}
