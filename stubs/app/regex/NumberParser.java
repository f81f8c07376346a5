// Stand-in for kotlin.text.StringsKt's toDoubleOrNull under the made-up name
// app.regex.NumberParser.
package app.regex;

public final class NumberParser {
    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
