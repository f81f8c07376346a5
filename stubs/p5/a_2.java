// Stand-in for kotlin.text.Charsets under the scrambled name the app's files use: a is UTF-8, b is
// ISO-8859-1 (one char per byte, as the files' raw HTTP lines need).
package p5;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.ISO_8859_1;

    private a_2() {
    }
}
