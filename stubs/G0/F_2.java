// Stand-in for Compose's TextLayoutInput (what a text layout was made for) under the scrambled name
// the app's files use.
package G0;

import java.util.List;
import java.util.Objects;

public final class F_2 {
    public final f text;
    public final androidx.compose.ui.text.TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final S0.b_2 density;
    public final S0.k_2 layoutDirection;
    public final L0.h_2 fontFamilyResolver;
    public final long constraints;

    public F_2(f text, androidx.compose.ui.text.TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow,
            S0.b_2 density, S0.k_2 layoutDirection, L0.h_2 fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof F_2)) {
            return false;
        }
        F_2 o = (F_2) other;
        return text.equals(o.text) && style.equals(o.style) && Objects.equals(placeholders, o.placeholders) && maxLines == o.maxLines
                && softWrap == o.softWrap && overflow == o.overflow && Objects.equals(density, o.density)
                && layoutDirection == o.layoutDirection && Objects.equals(fontFamilyResolver, o.fontFamilyResolver)
                && constraints == o.constraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints);
    }
}
