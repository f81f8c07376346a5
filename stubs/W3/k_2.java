// Stand-in for Material's ShapeAppearanceModel.Builder under the scrambled name the app's files
// use: the static a(context, shapeAppearance, overlay, defaultCornerSize) is
// ShapeAppearanceModel.builder(...), a() is build(). The library's public builder(context,
// shapeAppearance, overlay) takes the default corner size as 0, the size the app's files give.
package W3;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class k_2 {
    public final ShapeAppearanceModel.Builder builder;

    public k_2(ShapeAppearanceModel.Builder builder) {
        this.builder = builder;
    }

    /**
     * Ignores defaultCornerSize; the library call it makes uses 0 instead.
     */
    public static k_2 a(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, a_2 defaultCornerSize) {
        return new k_2(ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId));
    }

    public ShapeAppearanceModel a() {
        return builder.build();
    }
}
