// Stand-in for kotlin.text.StringsKt's trimIndent under the scrambled name the app's files use.
package p5;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static String J(String text) {
        return StringsKt.trimIndent(text);
    }
}
