// Part of the Jetpack Compose stand-in: the constants and spacedBy of Compose's Arrangement object
// under the names the files read. The holder names (x.i, layout.Arrangements, layout.Arrangement,
// app.layout.compose.Arrangement, app.layout.compose.Arrangements) extend this class; the Kotlin
// androidx.compose.foundation.layout.Arrangement object hands out the same objects.
package standin.compose;

public class Arrangements {
    public static final ArrangementImpl START = new ArrangementImpl("Start", 0, null);
    public static final ArrangementImpl END = new ArrangementImpl("End", 0, null);
    public static final ArrangementImpl TOP = new ArrangementImpl("Top", 0, null);
    public static final ArrangementImpl BOTTOM = new ArrangementImpl("Bottom", 0, null);
    public static final ArrangementImpl CENTER = new ArrangementImpl("Center", 0, null);
    public static final ArrangementImpl SPACE_EVENLY = new ArrangementImpl("SpaceEvenly", 0, null);
    public static final ArrangementImpl SPACE_BETWEEN = new ArrangementImpl("SpaceBetween", 0, null);
    public static final ArrangementImpl SPACE_AROUND = new ArrangementImpl("SpaceAround", 0, null);

    // the readable names
    public static final ArrangementImpl Start = START;
    public static final ArrangementImpl start = START;
    public static final ArrangementImpl Top = TOP;
    public static final ArrangementImpl top = TOP;
    public static final ArrangementImpl center = CENTER;
    public static final ArrangementImpl spaceBetween = SPACE_BETWEEN;
    public static final ArrangementImpl spaceEvenly = SPACE_EVENLY;
    /** The arrangement of a row whose children sit at both ends (layout.Arrangement.rowArrangement). */
    public static final ArrangementImpl rowArrangement = SPACE_BETWEEN;

    // the scrambled names (the Arrangement object's fields in declaration order)
    public static final ArrangementImpl a = START;
    public static final ArrangementImpl c = TOP;
    public static final ArrangementImpl d = BOTTOM;
    public static final ArrangementImpl e = CENTER;

    protected Arrangements() {
    }

    /** Arrangement.spacedBy(space): children space dp apart. */
    public static ArrangementImpl spacedBy(float space) {
        return new ArrangementImpl("spacedBy", space, null);
    }

    public static ArrangementImpl g(float space) {
        return spacedBy(space);
    }
}
