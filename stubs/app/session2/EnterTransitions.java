// Stand-in for Compose's EnterExitTransitionKt under a made-up name the app's files use:
// fadeIn $default; see r.E_2.
package app.session2;

public final class EnterTransitions {
    private EnterTransitions() {
    }

    public static EnterTransitionSpec fadeIn(Object animationSpec, int mask) {
        return r.E_2.c(animationSpec, mask);
    }
}
