// Stand-in for kotlin.text.StringsKt (the String comparisons and replace of StringsJVM) under the
// made-up name strings.LongParser; matches and equalsIgnoreCase are equals(other, ignoreCase).
// The other made-up names of these functions extend it.
package strings;

import kotlin.text.StringsKt;

public class LongParser {
    protected LongParser() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String repeat(CharSequence text, int count) {
        return StringsKt.repeat(text, count);
    }
}
