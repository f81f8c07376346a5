// Stand-in for Material 3's ColorSchemeKt under the scrambled name the app's files use: a is
// LocalColorScheme (default: the baseline light scheme), a(token, composer) the current scheme's
// colour for a colour token (the compiled form passes the token's ordinal plus one).
package J;

import standin.compose.ComposerImpl;
import standin.compose.Local;

public final class c_2 {
    public static final Local a = new Local("LocalColorScheme", a_2::light);

    private c_2() {
    }

    public static long a(int token, ComposerImpl composer) {
        return ((a_2) composer.consume(a)).role(token - 1);
    }
}
