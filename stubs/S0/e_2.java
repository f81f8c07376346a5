// Stand-in for Compose's boxed Dp (a Dp value held as an object) under the scrambled name the app's
// files use; equality is the project's app.units.Dp.isEqualDp.
package S0;

public final class e_2 {
    public final float i;

    public e_2(float value) {
        this.i = value;
    }

    public static boolean a(float first, float second) {
        return app.units.Dp.isEqualDp(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Float.compare(i, ((e_2) other).i) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(i);
    }

    @Override
    public String toString() {
        return app.units.Dp.formatDp(i);
    }
}
