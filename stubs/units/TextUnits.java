// Stand-in for Compose's TextUnitKt under a made-up name the app's files use: sp(Int) is Int.sp;
// see K5.d_2.
package units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return K5.d_2.p(value);
    }
}
