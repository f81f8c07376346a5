// Stand-in for kotlin.text.StringsKt (StringsJVM) under a second scrambled name the app's files use;
// each member hands on to p5.q_2.
package app.regex;

public final class q_2 {
    private q_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean U(String text, String prefix, boolean ignoreCase) {
        return p5.q_2.U(text, prefix, ignoreCase);
    }

    /** toLongOrNull */
    public static Long X(String text) {
        return p5.q_2.X(text);
    }
}
