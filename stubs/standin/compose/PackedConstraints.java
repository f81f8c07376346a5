// Part of the Jetpack Compose stand-in: Compose's Constraints, packed in a long as Compose packs
// them: bits 0-1 a focus that splits 31 bits between width (13 + s bits) and height (18 - s bits),
// s = 0, 2, 3 or 5; the minimum width at bit 2, the minimum height after it, the maximum width at
// bit 33 and the maximum height after it; a maximum is stored plus one, 0 meaning unbounded
// (Infinity, Int.MAX_VALUE). The Kotlin Constraints and unit.Constraints read them through this.
package standin.compose;

public final class PackedConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    private PackedConstraints() {
    }

    private static int shift(long value) {
        int focus = (int) (value & 3);
        return ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
    }

    private static int widthMask(long value) {
        return (1 << (13 + shift(value))) - 1;
    }

    private static int heightMask(long value) {
        return (1 << (18 - shift(value))) - 1;
    }

    public static int minWidth(long value) {
        return (int) (value >> 2) & widthMask(value);
    }

    public static int maxWidth(long value) {
        int stored = (int) (value >> 33) & widthMask(value);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int minHeight(long value) {
        return (int) (value >> (15 + shift(value))) & heightMask(value);
    }

    public static int maxHeight(long value) {
        int stored = (int) (value >> (46 + shift(value))) & heightMask(value);
        return stored == 0 ? INFINITY : stored - 1;
    }
}
