// Stand-in for Compose's Painter under a made-up name the app's files use; the painters
// painterResource makes are of this class (the leaf of k0.b_2 < painting.ClickLambda).
package painting;

public class ClickLambda extends k0.b_2 {
    public ClickLambda(int resourceId, android.graphics.drawable.Drawable drawable) {
        super(resourceId, drawable);
    }
}
