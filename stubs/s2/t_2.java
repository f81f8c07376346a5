// Stand-in for androidx.navigation.NavDestination under the scrambled name the app's files use;
// j_2 holds its id, k its parent graph (null at the root); two stand-ins of the same destination
// are equal. n is the companion marker R8 left behind.
package s2;

import androidx.navigation.NavDestination;

public class t_2 {
    public final NavDestination destination;
    public final m.q_2 j_2;
    public final u_2 k;
    public static final int n = 0;

    public t_2(NavDestination destination) {
        this.destination = destination;
        this.j_2 = new m.q_2(destination.getId());
        // The parent is wrapped anew each time; compare with equals, not ==.
        this.k = destination.getParent() == null ? null : new u_2(destination.getParent());
    }

    /** addInDefaultArgs */
    public final android.os.Bundle b(android.os.Bundle args) {
        return destination.addInDefaultArgs(args);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).destination.equals(destination);
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }

    /** The stand-in for a real destination: a graph stands as an s2.u_2. */
    public static t_2 of(NavDestination destination) {
        if (destination == null) {
            return null;
        }
        return destination instanceof androidx.navigation.NavGraph ? new u_2((androidx.navigation.NavGraph) destination) : new t_2(destination);
    }
}
