// Stand-in for kotlin.text.StringsKt under the made-up name p5.StringsKt (see
// strings.StringUtils); c0 is endsWith(char).
package p5;

public final class StringsKt extends strings.StringUtils {
    private StringsKt() {
    }

    public static boolean c0(CharSequence text, char ch) {
        return kotlin.text.StringsKt.endsWith(text, ch, false);
    }
}
