// Stand-in for Compose's Constraints (its companion's getters on the packed long value) under the
// scrambled name the app's files use: h maxWidth, j minWidth, g maxHeight, d hasBoundedWidth. The
// packing is Compose's (app.chat.ui.OverlayUtils.packConstraints writes it): bits 0-1 a focus that
// gives the width fields 13, 15, 16 or 18 bits, maxima stored plus one (0 = unbounded).
package S0;

public final class a_2 {
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};
    private static final int[] HEIGHT_SHIFT = {0, 2, 3, 5};

    private a_2() {
    }

    private static int mask(int bits) {
        return (1 << bits) - 1;
    }

    public static int j(long constraints) {
        int focus = (int) (constraints & 3);
        return (int) (constraints >> 2) & mask(WIDTH_BITS[focus]);
    }

    public static int h(long constraints) {
        int focus = (int) (constraints & 3);
        int width = (int) (constraints >> 33) & mask(WIDTH_BITS[focus]);
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }

    public static int g(long constraints) {
        int focus = (int) (constraints & 3);
        int height = (int) (constraints >> (46 + HEIGHT_SHIFT[focus])) & mask(31 - WIDTH_BITS[focus]);
        return height == 0 ? Integer.MAX_VALUE : height - 1;
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }
}
