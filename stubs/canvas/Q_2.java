// Stand-in for Compose's Shadow (blur radius, colour, offset) under the scrambled name the app's
// files use; d is Shadow.None.
package canvas;

public class Q_2 {
    public static final Q_2 d = new Q_2(0f, 0xFF00000000000000L, 0L);

    public final float blurRadius;
    public final long color;
    public final long offset;

    /**
     * Takes the blur radius first, unlike Compose's Shadow, whose constructor takes colour,
     * offset, then blur radius.
     */
    public Q_2(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Q_2 && Float.compare(blurRadius, ((Q_2) other).blurRadius) == 0 && color == ((Q_2) other).color
                && offset == ((Q_2) other).offset;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "Shadow(color=" + new androidx.compose.ui.graphics.Color(color) + ", offset=" + new e0.c_2(offset) + ", blurRadius=" + blurRadius + ")";
    }
}
