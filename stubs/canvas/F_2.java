// Stand-in for Compose's LinearGradient brush (its colours, boxed Color objects, and the packed
// start and end offsets) under the scrambled name the app's files use.
package canvas;

import java.util.List;

public final class F_2 extends androidx.compose.ui.graphics.Brush {
    public final List colors;
    public final long start;
    public final long end;

    public F_2(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    /**
     * Unlike Compose's LinearGradient, no colour stops or tile mode enter equality here.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof F_2 && colors.equals(((F_2) other).colors) && start == ((F_2) other).start && end == ((F_2) other).end;
    }

    @Override
    public int hashCode() {
        return (colors.hashCode() * 31 + Long.hashCode(start)) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "LinearGradient(colors=" + colors + ", start=" + new e0.c_2(start) + ", end=" + new e0.c_2(end) + ")";
    }
}
