// Stand-in for Compose's RoundedCornerShape under a made-up name the app's files use; the
// RoundedCornerShape factories make this class (the leaf of C.d_2 < shapes.CornerShape <
// shapes.RoundedCorners), so their shapes can be handed on under any of the names.
package shapes;

import standin.compose.Corner;

public class RoundedCorners extends CornerShape {
    public RoundedCorners(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }

    /** RoundedCornerShape(corner): the same corner four times. */
    public static RoundedCorners of(Corner corner) {
        return new RoundedCorners(corner, corner, corner, corner);
    }

    /** CircleShape: RoundedCornerShape(50%). */
    public static final RoundedCorners CIRCLE = of(new C.c_2(50));
}
