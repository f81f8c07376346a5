// Stand-in for Compose's Painter under the scrambled name the app's files use: what an Icon or
// Image draws. painterResource (f3.b_2.l) makes one for a drawable resource, holding the resource
// id and the Drawable the app's resources give for it; the stand-in draws nothing.
package k0;

import android.graphics.drawable.Drawable;

public class b_2 {
    public final int resourceId;
    public final Drawable drawable;

    public b_2(int resourceId, Drawable drawable) {
        this.resourceId = resourceId;
        this.drawable = drawable;
    }

    @Override
    public String toString() {
        return "Painter(" + resourceId + ")";
    }
}
