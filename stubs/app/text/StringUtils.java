// Stand-in for kotlin.text.StringsKt under the made-up name app.text.StringUtils (see
// strings.StringUtils).
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
