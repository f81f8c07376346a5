// Stand-in for the NavController's back-stack implementation (NavControllerImpl) under the
// scrambled name the app's files use: f() is currentDestination, l(id, inclusive) popBackStack,
// n(entry, saveState, savedState) popEntryFromBackStack (private in the real controller: it pops
// the entry and those above it through popBackStack; the real controller keeps saved states).
// It hands on to the real controller.
package v2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class e_2 {
    public final NavController controller;

    public e_2(NavController controller) {
        this.controller = controller;
    }

    /** currentDestination */
    public final s2.t_2 f() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new s2.t_2(destination);
    }

    /** popBackStack */
    public final boolean l(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /** popEntryFromBackStack */
    public final void n(s2.h_2 entry, boolean saveState, T4.l_2 savedState) {
        controller.popBackStack(entry.entry.getDestination().getId(), true, saveState);
    }

    /**
     * addEntryToBackStack(node, args, entry, restoredEntries) (private in the real controller):
     * puts the destination on the back stack with its arguments through the real controller.
     */
    public final void a(s2.t_2 destination, android.os.Bundle args, s2.h_2 entry, java.util.List restoredEntries) {
        controller.navigate(destination.destination.getId(), args);
    }
}
