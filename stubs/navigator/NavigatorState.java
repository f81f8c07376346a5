// Stand-in for androidx.navigation.NavigatorState under a made-up name: the entries whose
// transition is running (transitionsInProgress.delegate, a list of BackStackEntry) and the step
// that ends one; hands on to the real state.
package navigator;

import java.util.ArrayList;
import java.util.List;

public final class NavigatorState {
    public final androidx.navigation.NavigatorState state;
    public final Transitions transitionsInProgress = new Transitions();

    public NavigatorState(androidx.navigation.NavigatorState state) {
        this.state = state;
    }

    public void markTransitionComplete(BackStackEntry entry) {
        transitionsInProgress.entries.remove(entry);
        state.markTransitionComplete(entry.entry);
    }

    /** The running transitions as a state holding the list of entries. */
    public static final class Transitions {
        final List<BackStackEntry> entries = new ArrayList<>();
        public final flow.MutableState<List<BackStackEntry>> delegate =
                new u5.N_2<List<BackStackEntry>>(entries);
    }
}
