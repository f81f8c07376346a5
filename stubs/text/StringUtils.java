// Stand-in for kotlin.text.StringsKt under the made-up name text.StringUtils (see
// strings.StringUtils).
package text;

import kotlin.text.StringsKt;

public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
