// Stand-in for kotlin.text.StringsKt under the made-up name text.LongParser (see
// strings.LongParser).
package text;

public final class LongParser extends strings.LongParser {
    private LongParser() {
    }
}
