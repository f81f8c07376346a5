// Stand-in for kotlin.text.StringsKt (number conversions) under the scrambled name the app's files
// use: L tells whether the text is a float as toFloatOrNull reads it, M is toDoubleOrNull.
package p5;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static boolean L(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }

    public static Double M(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
