// Part of the Jetpack Compose stand-in: Compose's BiasAlignment (and BiasAlignment.Horizontal /
// .Vertical) under every alignment name the files use. A bias of -1 is the start / top, 0 the
// center, 1 the end / bottom. Nothing is laid out by the stand-in; the align functions compute what
// Compose's do, for the code that calls them. Sizes and offsets are packed (width << 32 | height).
package standin.compose;

public class BiasAlignment implements Y.g_2, Y.e_2, Y.f, Y.Alignment, Y.HorizontalAlignment, ui.Alignment, ui.BiasAlignment,
        ui.BoxAlignment, ui.Vertical, ui.VerticalAlignment, ui.HorizontalAlignment, base.VerticalAlign, compose.ui.Alignment,
        compose.ui.BiasAlignment, modifier.Alignment, app.compose.ui.Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * A null or unrecognised direction counts as Ltr here; Compose's align takes a non-null
     * LayoutDirection and fails on null.
     */
    private static boolean isRtl(Object layoutDirection) {
        // the layout direction enum (Ltr / Rtl)
        return layoutDirection != null && "Rtl".equals(layoutDirection.toString());
    }

    /** Alignment.align: the offset of a box of size in space. */
    public long align(long size, long space, Object layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = isRtl(layoutDirection) ? -horizontalBias : horizontalBias;
        long x = Math.round(centerX * (1 + bias));
        long y = Math.round(centerY * (1 + verticalBias));
        return (x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Alignment.Horizontal.align */
    public int alignHorizontally(int size, int space, Object layoutDirection) {
        float bias = isRtl(layoutDirection) ? -horizontalBias : horizontalBias;
        return Math.round((space - size) / 2f * (1 + bias));
    }

    /** Alignment.Vertical.align */
    public int alignVertically(int size, int space) {
        return Math.round((space - size) / 2f * (1 + verticalBias));
    }

    @Override
    public long a(long size, long space, Object layoutDirection) {
        return align(size, space, layoutDirection);
    }

    @Override
    public int a(int size, int space, Object layoutDirection) {
        return alignHorizontally(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && ((BiasAlignment) other).horizontalBias == horizontalBias
                && ((BiasAlignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
