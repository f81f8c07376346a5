// Stand-in for kotlin.text.StringsKt under the made-up name app.util.LongParser (see
// strings.LongParser).
package app.util;

public final class LongParser extends strings.LongParser {
    private LongParser() {
    }
}
