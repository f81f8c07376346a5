// Stand-in for Compose's NestedScrollConnection under the scrambled name the app's files use: q =
// onPreScroll(available, source) (a packed Offset and a NestedScrollSource: 1 user input, 2 side
// effect), which by default consumes nothing (Offset.Zero). The stand-in has no scroll gestures to
// dispatch through a connection.
package q0;

public interface a_2 {
    default long q(long available, int source) {
        return 0L;
    }
}
