// Stand-in for kotlin.text.StringsKt's trimIndent under the made-up name app.strings.IndentUtils.
package app.strings;

public final class IndentUtils {
    private IndentUtils() {
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
