// Stand-in for androidx.navigation.NavController under the made-up name MainActivity uses; the
// work is s2.w_2's. backStack.current() is the current back stack entry.
package navigation;

public class NavController extends s2.w_2 {
    public final BackStack backStack = new BackStack();

    public NavController(androidx.navigation.NavController controller) {
        super(controller);
    }

    public final boolean popBackStack(int destinationId, boolean inclusive) {
        return c(destinationId, inclusive);
    }

    public final boolean navigateUp() {
        return controller.navigateUp();
    }

    /** The controller's back stack. */
    public final class BackStack {
        /** currentBackStackEntry */
        public NavBackStackEntry current() {
            androidx.navigation.NavBackStackEntry entry = controller.getCurrentBackStackEntry();
            // Each read makes a new wrapper, so two reads are never ==, unlike
            // currentBackStackEntry's entry.
            return entry == null ? null : new NavBackStackEntry(entry);
        }

        /** currentDestination */
        public destination.AppDrawerItem currentDestination() {
            androidx.navigation.NavDestination destination = controller.getCurrentDestination();
            return destination == null ? null : new destination.AppDrawerItem(destination);
        }
    }
}
