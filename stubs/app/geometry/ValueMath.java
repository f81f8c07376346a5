// Stand-in for Compose's Offset getters under a made-up name the app's files use; see e0.c_2.
package app.geometry;

public final class ValueMath {
    private ValueMath() {
    }

    public static float getX(long offset) {
        return e0.c_2.d(offset);
    }

    public static float getY(long offset) {
        return e0.c_2.e(offset);
    }
}
