// Stand-in for Compose's MutableTransitionState under the scrambled name the app's files use: b its
// current state, c its target state, a whether it is running (states the composition reads).
// Transitions finish at once: the AnimatedVisibility that shows it moves the current state to the
// target (finish).
package s;

import standin.compose.Marker;
import standin.compose.StateImpl;

public final class K_2 {
    public final StateImpl a = new StateImpl(Boolean.FALSE, Marker.STRUCTURAL);
    public final StateImpl b;
    public final StateImpl c;

    public K_2(Object initialState) {
        this.b = new StateImpl(initialState, Marker.STRUCTURAL);
        this.c = new StateImpl(initialState, Marker.STRUCTURAL);
    }

    /** The transition reaches its target: the current state becomes the target and nothing runs. */
    public void finish() {
        b.setValue(c.getValue());
        a.setValue(Boolean.FALSE);
    }
}
