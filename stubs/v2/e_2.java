// Stand-in for the NavController's back-stack implementation (NavControllerImpl) under the
// scrambled name the app's files use: f() is currentDestination, g() graph, l(id, inclusive) popBackStack,
// n(entry, saveState, savedState) popEntryFromBackStack (private in the real controller: it pops
// the entry and those above it through popBackStack; the real controller keeps saved states).
// It hands on to the real controller. i() is graph too, static
// d(id, graph, matchingDest, searchChildren) findDestinationComprehensive.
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

    /** graph */
    public final s2.u_2 g() {
        return new s2.u_2(controller.getGraph());
    }

    /** popBackStack */
    public final boolean l(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /** popEntryFromBackStack */
    public final void n(s2.h_2 entry, boolean saveState, T4.l_2 savedState) {
        // Pops the topmost entry with this destination's id; savedState is ignored.
        controller.popBackStack(entry.entry.getDestination().getId(), true, saveState);
    }

    /**
     * addEntryToBackStack(node, args, entry, restoredEntries) (private in the real controller):
     * puts the destination on the back stack with its arguments through the real controller.
     */
    public final void a(s2.t_2 destination, android.os.Bundle args, s2.h_2 entry, java.util.List restoredEntries) {
        // Ignores entry and restoredEntries; navigate makes a new entry.
        controller.navigate(destination.destination.getId(), args);
    }

    /** graph (throws when no graph is set, like the real getter) */
    public final s2.u_2 i() {
        return new s2.u_2(controller.getGraph());
    }

    /** findDestinationComprehensive(graph, id, searchChildren, matchingDest): the graph itself or the
     * node with that id found from it (NavGraph.findNode) */
    public static s2.t_2 d(int destinationId, s2.u_2 graph, s2.t_2 matchingDest, boolean searchChildren) {
        if (graph == null) {
            return null;
        }
        if (graph.graph.getId() == destinationId) {
            return graph;
        }
        return s2.t_2.of(graph.graph.findNode(destinationId));
    }
}
