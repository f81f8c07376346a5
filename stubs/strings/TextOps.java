// Stand-in for kotlin.text.StringsKt under the made-up name strings.TextOps (see
// strings.StringUtils); split is split$default on chars, whose mask leaves out ignoreCase and limit.
package strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextOps extends StringUtils {
    private TextOps() {
    }

    public static List split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
