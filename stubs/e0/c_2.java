// Stand-in for Compose's Offset under the scrambled name the app's files use: the boxed value (a,
// the packed long) and its getters on the packed long (d x, e y); see standin.compose.Packed.
package e0;

import standin.compose.Packed;

public final class c_2 extends app.values.ValueMath {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static float d(long offset) {
        return Packed.first(offset);
    }

    public static float e(long offset) {
        return Packed.second(offset);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && a == ((c_2) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Compose prints one decimal place per value; this stub prints full floats.
        return a == Packed.UNSPECIFIED ? "Offset.Unspecified" : "Offset(" + d(a) + ", " + e(a) + ")";
    }
}
