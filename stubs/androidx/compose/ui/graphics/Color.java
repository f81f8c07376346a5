// Stand-in for Jetpack Compose's Color (part of the Compose stand-in in stubs/standin/compose). A
// colour is Compose's packed long; the app's R8 code passes it as a long and boxes it as a Color
// object where a list or a State holds it. Only sRGB colours are made here: the ARGB int in the
// high 32 bits, the colour space (0, sRGB) in the low bits; 16 is Color.Unspecified. The
// companion's colours keep the names the files read: b White, d Black, g Transparent, c
// Unspecified. The scrambled colour names (f0.w_2, canvas.w_2) extend this class.
package androidx.compose.ui.graphics;

public class Color {
    public static final long b = 0xFFFFFFFF00000000L;
    public static final long c = 16L;
    public static final long d = 0xFF00000000000000L;
    public static final long g = 0L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The packed colour of an ARGB int (Compose's Color(Int)). */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB int of a packed colour (Compose's toArgb). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255f;
    }

    /** copy(alpha = alpha). */
    public static long b(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && value == ((Color) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints the ARGB hex, unlike Compose, which prints red, green, blue, alpha and the colour
        // space name.
        return value == c ? "Color.Unspecified" : String.format("Color(#%08X)", toArgb(value));
    }
}
