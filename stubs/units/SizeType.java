// Stand-in for Compose's TextUnitType under a made-up name the app's files use: matches is its
// equality; see S0.n_2.
package units;

public final class SizeType {
    private SizeType() {
    }

    public static boolean matches(long first, long second) {
        return S0.n_2.a(first, second);
    }
}
