// Stand-in for kotlin.text.StringsKt under the made-up name app.regex.LongParser (see
// strings.LongParser).
package app.regex;

public final class LongParser extends strings.LongParser {
    private LongParser() {
    }
}
