// Stand-in for androidx.navigation.NavBackStackEntry under the scrambled name the app's files use;
// it holds the real entry, j its destination (an s2.t_2) and p its arguments (a v2.c_2).
package s2;

import androidx.navigation.NavBackStackEntry;

public class h_2 {
    public final NavBackStackEntry entry;
    public final t_2 j;
    public final v2.c_2 p;

    public h_2(NavBackStackEntry entry) {
        this.entry = entry;
        this.j = new t_2(entry.getDestination());
        this.p = new v2.c_2(entry.getArguments());
    }
}
