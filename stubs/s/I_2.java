// Stand-in for Compose's InfiniteTransition under the scrambled name the app's files use: a its
// animations (n removes one), a(flags, composer) its run composable (animations finish at once here,
// so it has nothing to drive).
package s;

import java.util.ArrayList;

public class I_2 {
    public final Animations a = new Animations();

    /**
     * Does nothing here; Compose's run drives the animations.
     */
    public void a(int changed, M.p_2 composer) {
    }

    public static final class Animations extends ArrayList<Object> {
        public boolean n(Object animation) {
            return remove(animation);
        }
    }
}
