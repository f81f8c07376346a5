// Stand-in for Compose's Outline (what a Shape makes for a size) under the scrambled name the app's
// files use: canvas.I_2 is Outline.Rectangle; Rounded is Outline.Rounded (the bounds and the corner
// radii, left-top, right-top, right-bottom, left-bottom, in pixels).
package canvas;

public abstract class K_2 {
    public abstract e0.d_2 bounds();

    /**
     * Compose keeps a RoundRect with x and y radii per corner; here one radius each.
     */
    public static final class Rounded extends K_2 {
        public final e0.d_2 rect;
        public final float topLeft;
        public final float topRight;
        public final float bottomRight;
        public final float bottomLeft;

        public Rounded(e0.d_2 rect, float topLeft, float topRight, float bottomRight, float bottomLeft) {
            this.rect = rect;
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
            this.bottomLeft = bottomLeft;
        }

        @Override
        public e0.d_2 bounds() {
            return rect;
        }
    }
}
