// Stand-in for kotlin.text.StringsKt under the made-up name app.strings.StringUtils (see
// strings.StringUtils).
package app.strings;

public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }
}
