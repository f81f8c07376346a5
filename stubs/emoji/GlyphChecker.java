// Stand-in for emoji2's DefaultGlyphChecker (asks the paint whether a font draws a glyph) under a
// made-up name the app's files use.
package emoji;

import android.text.TextPaint;

public class GlyphChecker {
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();
}
