// Stand-in for Compose's BoxWithConstraintsScopeImpl (foundation-layout) under the scrambled name
// the app's files use: b = the constraints (packed Constraints) the box's content is measured with.
package x;

public class q_2 {
    public final long b;

    public q_2(long constraints) {
        this.b = constraints;
    }
}
