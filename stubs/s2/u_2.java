// Stand-in for androidx.navigation.NavGraph under the scrambled name the app's files use: a
// destination (s2.t_2) that holds other destinations. p is the companion marker R8 left behind.
package s2;

import androidx.navigation.NavGraph;

public class u_2 extends t_2 {
    public final NavGraph graph;
    public static final int p = 0;

    public u_2(NavGraph graph) {
        super(graph);
        this.graph = graph;
        this.o = new m.q_2(graph.getStartDestinationId());
    }

    /** startDestinationId (NavGraphImpl) */
    public final m.q_2 o;

    /** matchDeepLink(request): the best match in this graph, or null */
    public final s_2 n(b3.m_2 request, u_2 lastVisited) {
        // lastVisited is ignored here; only the graph's own matchDeepLink picks.
        androidx.navigation.NavDestination.DeepLinkMatch match = graph.matchDeepLink(request.request);
        return match == null ? null : new s_2(match);
    }
}
