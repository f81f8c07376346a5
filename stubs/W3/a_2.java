// Stand-in for Material's AbsoluteCornerSize (a final class) under the scrambled name the app's
// files use: it holds the real one.
package W3;

import com.google.android.material.shape.AbsoluteCornerSize;

public final class a_2 {
    public final AbsoluteCornerSize size;

    public a_2(float size) {
        this.size = new AbsoluteCornerSize(size);
    }
}
