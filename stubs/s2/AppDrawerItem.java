// Stand-in for androidx.navigation.NavDestination as a base class under a made-up name the app's
// files use: it extends the real destination (onInflate, equals, hashCode, toString).
package s2;

import androidx.navigation.NavDestination;

public class AppDrawerItem extends NavDestination {
    public AppDrawerItem(Completion navigator) {
        super(navigator);
    }
}
