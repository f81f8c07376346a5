// Stand-in for Compose's TextStyle under a scrambled name the app's files use (a link of the chain
// in androidx.compose.ui.text.TextStyle), with the compiled TextStyle.copy$default form under its
// R8 names (a, and copy for the made-up names): the arguments kept by R8 are color, fontSize,
// fontWeight, fontFamily, shadow, textAlign, lineHeight and lineHeightStyle; a bit of mask set
// (Compose's parameter index: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 13 shadow, 15
// textAlign, 17 lineHeight, 20 lineHeightStyle) keeps the style's own value.
package G0;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.font.FontWeight;

public class TextStyle extends androidx.compose.ui.text.TextStyle {
    public TextStyle(C_2 spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public static K_2 a(androidx.compose.ui.text.TextStyle style, long color, long fontSize, FontWeight fontWeight,
            L0.v_2 fontFamily, canvas.Q_2 shadow, int textAlign, long lineHeight, Object lineHeightStyle, int mask) {
        C_2 span = style.a;
        ParagraphStyle paragraph = style.b;
        C_2 newSpan = span.copy((mask & 1) != 0 ? span.a : color, (mask & 2) != 0 ? span.b : fontSize,
                (mask & 4) != 0 ? span.c : fontWeight, (mask & (1 << 5)) != 0 ? span.f : fontFamily,
                (mask & (1 << 13)) != 0 ? span.n : shadow);
        ParagraphStyle newParagraph = new ParagraphStyle((mask & (1 << 15)) != 0 ? paragraph.textAlign : textAlign,
                (mask & (1 << 17)) != 0 ? paragraph.lineHeight : lineHeight,
                (mask & (1 << 20)) != 0 ? paragraph.lineHeightStyle : lineHeightStyle);
        return new K_2(newSpan, newParagraph.equals(paragraph) ? paragraph : newParagraph);
    }

    public static K_2 copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize, FontWeight fontWeight,
            L0.v_2 fontFamily, canvas.Q_2 shadow, int textAlign, long lineHeight, Object lineHeightStyle, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, shadow, textAlign, lineHeight, lineHeightStyle, mask);
    }
}
