// Stand-in for Jetpack Compose's ParagraphStyle (part of the Compose stand-in): the paragraph
// values of a TextStyle that the files set (textAlign, an int of Compose's TextAlign, Unspecified
// Integer.MIN_VALUE; lineHeight, a packed TextUnit; lineHeightStyle).
package androidx.compose.ui.text;

import java.util.Objects;

public final class ParagraphStyle {
    public static final ParagraphStyle DEFAULT = new ParagraphStyle(Integer.MIN_VALUE, S0.m_2.c, null);

    public final int textAlign;
    public final long lineHeight;
    public final Object lineHeightStyle;

    public ParagraphStyle(int textAlign, long lineHeight, Object lineHeightStyle) {
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle o = (ParagraphStyle) other;
        return textAlign == o.textAlign && lineHeight == o.lineHeight && Objects.equals(lineHeightStyle, o.lineHeightStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textAlign, lineHeight, lineHeightStyle);
    }

    @Override
    public String toString() {
        return "ParagraphStyle(textAlign=" + textAlign + ", lineHeight=" + lineHeight + ")";
    }
}
