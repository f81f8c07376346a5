// Stand-in for kotlin.text.StringsKt's toIntOrNull under the made-up name the app's files use.
package app.strings;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
