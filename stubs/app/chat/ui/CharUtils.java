// Stand-in for kotlin.text.CharsKt (isWhitespace) under the made-up name app.chat.ui.CharUtils;
// readText (also readAll) = kotlin.io.TextStreamsKt.readText.
// isWordChar is the name the search engine's calculator check uses for the same call: it skips
// the blanks before the first operand, as isWhitespace.
package app.chat.ui;

import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean isWordChar(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static String readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static String readAll(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
