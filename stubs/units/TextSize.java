// Stand-in for Compose's TextUnit (its getters on the packed long) under a made-up name the app's
// files use: type (the unit bits) and value; see S0.m_2.
package units;

public final class TextSize {
    private TextSize() {
    }

    public static long type(long packed) {
        return S0.m_2.b(packed);
    }

    public static float value(long packed) {
        return S0.m_2.c(packed);
    }
}
