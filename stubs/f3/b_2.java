// Stand-in for R8-merged Compose helpers under the scrambled name the app's files use: l =
// painterResource(id) (the drawable of the composition's Context, remembered per id), e =
// Rect(offset, size).
// Other members belong to other library classes and are added by those who need them.
package f3;

import android.content.Context;
import standin.compose.ComposerImpl;
import standin.compose.PlatformLocals;
import standin.compose.Packed;

public final class b_2 {
    private static final int PAINTER_KEY = 0x50414e54;

    private b_2() {
    }

    /**
     * The changed flags are ignored. This wraps the platform Drawable, while Compose's
     * painterResource returns a vector or bitmap painter instead.
     */
    public static painting.ClickLambda l(Integer id, ComposerImpl composer, int changed) {
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        return (painting.ClickLambda) composer.remember(PAINTER_KEY, new Object[] {id, context},
                () -> new painting.ClickLambda(id, androidx.core.content.ContextCompat.getDrawable(context, id)));
    }

    public static e0.d_2 e(long offset, long size) {
        float left = Packed.first(offset);
        float top = Packed.second(offset);
        return new e0.d_2(left, top, left + Packed.first(size), top + Packed.second(size));
    }
}
