// Stand-in for Compose's float packing helper under a made-up name: packFloats(a, b) puts two floats in one long.
package app.packing;

public final class MathUtil {
    private MathUtil() {
    }

    public static long packFloats(float first, float second) {
        return standin.compose.Packed.floats(first, second);
    }
}
