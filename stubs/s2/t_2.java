// Stand-in for androidx.navigation.NavDestination under the scrambled name the app's files use;
// j_2 holds its id.
package s2;

import androidx.navigation.NavDestination;

public class t_2 {
    public final NavDestination destination;
    public final m.q_2 j_2;

    public t_2(NavDestination destination) {
        this.destination = destination;
        this.j_2 = new m.q_2(destination.getId());
    }
}
