// Stand-in for Compose's TextUnitType under a made-up name the app's files use: isSame is its
// equality; see S0.n_2.
package app.units;

public final class TextSizeType {
    private TextSizeType() {
    }

    public static boolean isSame(long first, long second) {
        return S0.n_2.a(first, second);
    }
}
