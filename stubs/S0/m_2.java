// Stand-in for Compose's TextUnit (a packed long: unit type in bits 32-39, the float value in the
// low 32 bits) under the scrambled name the app's files use: b type, c value, a equals, field c
// TextUnit.Unspecified.
package S0;

public final class m_2 {
    public static final long c = 0x7FC00000L;

    private m_2() {
    }

    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    /** The packed TextUnit of value in unitType (0 unspecified, 1 << 32 sp, 2 << 32 em). */
    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
