// Stand-in for kotlin.text.StringsKt's equals(other, ignoreCase) under the made-up name
// text.StringCompare.
package text;

public final class StringCompare {
    private StringCompare() {
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
