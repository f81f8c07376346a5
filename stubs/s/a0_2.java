// Stand-in for Compose's Transition.DeferredAnimation under the scrambled name the app's files use: b
// the state holding its data (an s.Z_2, or null once cleared).
package s;

public class a0_2 {
    public final M.b0_2 b = new standin.compose.StateImpl(null, standin.compose.Marker.STRUCTURAL);
}
