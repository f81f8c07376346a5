// Stand-in for Compose's SolidColor brush (its colour, a packed long) under the scrambled name the
// app's files use.
package canvas;

public final class V_2 extends androidx.compose.ui.graphics.Brush {
    public final long value;

    public V_2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof V_2 && value == ((V_2) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + new androidx.compose.ui.graphics.Color(value) + ")";
    }
}
