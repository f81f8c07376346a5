// Stand-in for Compose's Transition under the scrambled name the app's files use: j its child
// transitions, i_2 its animations; c() its current state, d its target state, f() its segment. The
// stand-in's transitions finish at once (see standin.compose.Animations): s.l0_2.b sets both
// states to the target.
package s;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
    public final List<Object> j = new ArrayList<>();
    public final List<Object> i_2 = new ArrayList<>();
    public final M.i0_2 d = new standin.compose.StateImpl(null, standin.compose.Marker.STRUCTURAL);
    Object current;

    /** currentState */
    public Object c() {
        return current;
    }

    /** segment (initial state -> target state) */
    public b0_2 f() {
        return new b0_2(current, d.getValue());
    }
}
