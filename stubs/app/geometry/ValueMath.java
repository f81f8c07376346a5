// Stand-in for Compose's Offset getters under a made-up name the app's files use; see e0.c_2.
package app.geometry;

public final class ValueMath {
    /** The boxed Offset's packed value. */
    public final long packedValue;

    public ValueMath(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Offset.plus on packed values. */
    public static long plus(long offset, long other) {
        return standin.compose.Packed.floats(getX(offset) + getX(other), getY(offset) + getY(other));
    }

    public static float getX(long offset) {
        return e0.c_2.d(offset);
    }

    public static float getY(long offset) {
        return e0.c_2.e(offset);
    }
}
