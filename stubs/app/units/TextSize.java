// Stand-in for Compose's TextUnit getters under a made-up name the app's files use; see S0.m_2.
package app.units;

public final class TextSize {
    private TextSize() {
    }

    public static long getType(long size) {
        return S0.m_2.b(size);
    }

    public static float getValue(long size) {
        return S0.m_2.c(size);
    }
}
