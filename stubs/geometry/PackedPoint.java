// Stand-in for Compose's IntOffset (x in the high 32 bits, y in the low, of packed) under a made-up
// name the app's files use: the boxed value and combine (IntOffset plus).
package geometry;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    public static long combine(long a, long b) {
        return standin.compose.Packed.ints((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPoint && packed == ((PackedPoint) other).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
