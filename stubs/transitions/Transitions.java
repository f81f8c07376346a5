// Stand-in for Compose's EnterExitTransitionKt under a made-up name the app's files use, in the
// compiled $default forms (bit 0 of mask: the animation spec takes its default): fadeIn, fadeOut,
// expandIn, shrinkOut; see r.E_2.
package transitions;

import app.session2.EnterTransitionSpec;

public final class Transitions {
    private Transitions() {
    }

    public static EnterTransitionSpec fadeIn(Object animationSpec, int mask) {
        return r.E_2.c(animationSpec, mask);
    }

    public static r.K_2 fadeOut(Object animationSpec, int mask) {
        return r.E_2.d(animationSpec, mask);
    }

    public static EnterTransitionSpec expandIn(Object animationSpec, int mask) {
        return new EnterTransitionSpec(r.S_2.changeSize("expandIn", (mask & 1) != 0 ? null : animationSpec));
    }

    public static r.K_2 shrinkOut(Object animationSpec, int mask) {
        return new r.K_2(r.S_2.changeSize("shrinkOut", (mask & 1) != 0 ? null : animationSpec));
    }
}
