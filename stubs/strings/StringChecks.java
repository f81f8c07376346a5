// Stand-in for kotlin.text.StringsKt under the made-up name strings.StringChecks (see
// strings.StringUtils).
package strings;

public final class StringChecks extends StringUtils {
    private StringChecks() {
    }
}
