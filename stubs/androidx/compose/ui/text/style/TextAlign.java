// Stand-in for Jetpack Compose's TextAlign (part of the Compose stand-in): Compose's int value
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) boxed. The scrambled and made-up names
// (R0.g_2 < app.text.style.TextAlignment < style.TextAlignment) extend it; the constants are of the
// leaf class.
package androidx.compose.ui.text.style;

public class TextAlign {
    public static final style.TextAlignment Left = new style.TextAlignment(1);
    public static final style.TextAlignment Right = new style.TextAlignment(2);
    public static final style.TextAlignment Center = new style.TextAlignment(3);
    public static final style.TextAlignment Justify = new style.TextAlignment(4);
    public static final style.TextAlignment Start = new style.TextAlignment(5);
    public static final style.TextAlignment End = new style.TextAlignment(6);

    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && value == ((TextAlign) other).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        String[] names = {"Left", "Right", "Center", "Justify", "Start", "End"};
        // Integer.MIN_VALUE prints Invalid here, where Compose prints Unspecified.
        return value >= 1 && value <= 6 ? names[value - 1] : "Invalid";
    }
}
