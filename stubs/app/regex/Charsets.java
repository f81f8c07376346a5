// Stand-in for kotlin.text.Charsets under the made-up name app.regex.Charsets, whose files read
// UTF-8 under the scrambled name a (as p5.a_2 does).
package app.regex;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset a = p5.a_2.a;

    private Charsets() {
    }
}
