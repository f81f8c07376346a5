// Stand-in for Compose's TextLinkStyles (the SpanStyles of a link: plain, focused, hovered,
// pressed) under the scrambled name the app's files use.
package G0;

import java.util.Objects;

public final class H_2 {
    public final C_2 style;
    public final C_2 focusedStyle;
    public final C_2 hoveredStyle;
    public final C_2 pressedStyle;

    public H_2(C_2 style, C_2 focusedStyle, C_2 hoveredStyle, C_2 pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof H_2)) {
            return false;
        }
        H_2 o = (H_2) other;
        return Objects.equals(style, o.style) && Objects.equals(focusedStyle, o.focusedStyle) && Objects.equals(hoveredStyle, o.hoveredStyle)
                && Objects.equals(pressedStyle, o.pressedStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
