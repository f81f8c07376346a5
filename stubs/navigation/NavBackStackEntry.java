// Stand-in for androidx.navigation.NavBackStackEntry under the made-up name MainActivity uses;
// destination.id is the entry's destination id.
package navigation;

public final class NavBackStackEntry {
    public final androidx.navigation.NavBackStackEntry entry;
    public final Destination destination;

    public NavBackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        this.entry = entry;
        this.destination = new Destination(entry.getDestination().getId());
    }

    /** The entry's NavDestination. */
    public static final class Destination {
        public final int id;

        public Destination(int id) {
            this.id = id;
        }
    }
}
