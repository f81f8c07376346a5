// Part of the Jetpack Compose stand-in: Compose's Alignment companion constants (TopStart ...
// End) under the field names the files read. The holder names (Y.b_2, Y.Alignments, ui.Alignments,
// base.Alignments) extend this class; the alignment type names (ui.Alignment, ...) hand on to it.
package standin.compose;

public class Alignments {
    public static final BiasAlignment TOP_START = new BiasAlignment(-1, -1);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1, 0);
    public static final BiasAlignment CENTER = new BiasAlignment(0, 0);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1, 0);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0, 1);
    /** The vertical alignments (their horizontal bias is not used). */
    public static final BiasAlignment TOP = new BiasAlignment(0, -1);
    /**
     * CENTER_VERTICALLY equals CENTER and BOTTOM equals BOTTOM_CENTER here; in Compose the
     * vertical ones are BiasAlignment.Vertical and equal no 2D alignment.
     */
    public static final BiasAlignment CENTER_VERTICALLY = new BiasAlignment(0, 0);
    public static final BiasAlignment BOTTOM = new BiasAlignment(0, 1);
    /** The horizontal alignments (their vertical bias is not used). */
    public static final BiasAlignment START = new BiasAlignment(-1, 0);
    public static final BiasAlignment CENTER_HORIZONTALLY = new BiasAlignment(0, 0);
    public static final BiasAlignment END = new BiasAlignment(1, 0);

    // the scrambled names (Alignment.Companion's fields in declaration order)
    public static final BiasAlignment i = TOP_START;
    public static final BiasAlignment l = CENTER_START;
    public static final BiasAlignment m = CENTER;
    public static final BiasAlignment n = CENTER_END;
    public static final BiasAlignment r = TOP;
    public static final BiasAlignment s = CENTER_VERTICALLY;
    public static final BiasAlignment u = START;
    public static final BiasAlignment v = CENTER_HORIZONTALLY;
    public static final BiasAlignment w = END;

    // the readable names
    public static final BiasAlignment topStart = TOP_START;
    public static final BiasAlignment centerStart = CENTER_START;
    public static final BiasAlignment center = CENTER;
    public static final BiasAlignment centerEnd = CENTER_END;
    public static final BiasAlignment bottomCenter = BOTTOM_CENTER;
    public static final BiasAlignment top = TOP;
    public static final BiasAlignment centerVertically = CENTER_VERTICALLY;
    public static final BiasAlignment start = START;
    public static final BiasAlignment centerHorizontally = CENTER_HORIZONTALLY;
    public static final BiasAlignment end = END;

    protected Alignments() {
    }
}
