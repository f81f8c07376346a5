// Stand-in for Compose's Transition.Segment (initial and target state) under the scrambled name the
// app's files use.
package s;

public final class b0_2 {
    public final Object a;
    public final Object b;

    public b0_2(Object initialState, Object targetState) {
        this.a = initialState;
        this.b = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b0_2 && java.util.Objects.equals(a, ((b0_2) other).a) && java.util.Objects.equals(b, ((b0_2) other).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
