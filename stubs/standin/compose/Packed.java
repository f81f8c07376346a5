// Part of the Jetpack Compose stand-in: Compose's packed pairs. Offset, Size, CornerRadius and
// Velocity keep two floats in one long (the first in the high 32 bits), IntOffset and IntSize two
// ints; the unspecified Offset and Size are the pair of NaNs.
package standin.compose;

public final class Packed {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private Packed() {
    }

    public static long floats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long ints(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
