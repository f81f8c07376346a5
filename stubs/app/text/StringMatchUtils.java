// Stand-in for kotlin.text.StringsKt under the made-up name app.text.StringMatchUtils (see
// strings.LongParser).
package app.text;

public final class StringMatchUtils extends strings.LongParser {
    private StringMatchUtils() {
    }
}
