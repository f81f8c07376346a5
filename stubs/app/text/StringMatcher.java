// Stand-in for kotlin.text.StringsKt under the made-up name app.text.StringMatcher (see
// strings.LongParser): equals(a, b, ignoreCase) is StringsKt.equals.
package app.text;

public final class StringMatcher extends strings.LongParser {
    private StringMatcher() {
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
