// Stand-in for kotlin.text.StringsKt under the made-up name app.util.StringUtils (see
// strings.StringUtils).
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
