// Stand-in for androidx.navigation.NavGraph under the scrambled name the app's files use: a
// destination (s2.t_2) that holds other destinations.
package s2;

import androidx.navigation.NavGraph;

public class u_2 extends t_2 {
    public final NavGraph graph;

    public u_2(NavGraph graph) {
        super(graph);
        this.graph = graph;
    }
}
