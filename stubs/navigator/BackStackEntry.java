// Stand-in for androidx.navigation.NavBackStackEntry under the made-up name the app's files use.
package navigator;

public final class BackStackEntry {
    public final androidx.navigation.NavBackStackEntry entry;

    public BackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        this.entry = entry;
    }

    @Override
    public String toString() {
        return entry.toString();
    }
}
