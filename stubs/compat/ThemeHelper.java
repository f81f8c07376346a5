// Stand-in for AppCompatDelegate.setDefaultNightMode under the made-up name MainActivity uses.
package compat;

public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void apply(int nightMode) {
        h.n_2.l(nightMode);
    }
}
