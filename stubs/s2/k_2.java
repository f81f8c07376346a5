// Stand-in for androidx.navigation.NavigatorState under the scrambled name the app's files use: a is
// the back-stack lock, b the back stack (a MutableStateFlow of s2.h_2 entries), f.i the transitions in
// progress, c(entry) markTransitionComplete, b(destination, args) createBackStackEntry (handed on to the
// real NavigatorState given to the constructor).
package s2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class k_2 {
    public final Object a = new Object();
    /**
     * Nothing here fills b or f.i from state, so they start empty.
     */
    public final u5.N_2 b = new u5.N_2(Collections.emptyList());
    public final Transitions f = new Transitions();
    public final androidx.navigation.NavigatorState state;

    public k_2() {
        this(null);
    }

    public k_2(androidx.navigation.NavigatorState state) {
        this.state = state;
    }

    /** createBackStackEntry */
    public h_2 b(t_2 destination, android.os.Bundle args) {
        return new h_2(state.createBackStackEntry(destination.destination, args));
    }

    public static final class Transitions {
        public final u5.N_2 i = new u5.N_2(Collections.emptySet());
    }

    /** markTransitionComplete: the entry leaves the transitions in progress. */
    public void c(h_2 entry) {
        java.util.Set next = new java.util.LinkedHashSet((java.util.Set) f.i.getValue());
        next.remove(entry);
        f.i.setValue(next);
    }
}
