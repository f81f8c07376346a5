// Stand-in for Compose's AbstractComposeView under its scrambled name (part of the Compose
// stand-in): a View that hosts a composition; a(changed, composer) is its Content().
package y0;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import standin.compose.ComposerImpl;

public abstract class d0_2 extends FrameLayout {
    protected d0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Content(): composes what the view shows. */
    public abstract void a(int changed, ComposerImpl composer);
}
