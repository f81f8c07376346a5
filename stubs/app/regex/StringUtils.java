// Stand-in for kotlin.text.StringsKt under the made-up name app.regex.StringUtils (see
// strings.StringUtils); indexOf is indexOf$default, whose mask bit 2 leaves out the start index
// and bit 4 ignoreCase.
package app.regex;

import kotlin.text.StringsKt;

public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
