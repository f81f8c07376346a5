// Stand-in for Compose's EnterExitTransitionKt under the scrambled name the app's files use, in the
// compiled $default forms (bit 0 of mask: the animation spec takes its default): c fadeIn, d
// fadeOut, b expandVertically, f shrinkVertically, g slideInHorizontally(offset), h
// slideOutHorizontally(offset).
package r;

import app.session2.EnterTransitionSpec;
import kotlin.jvm.functions.Function1;

public final class E_2 {
    /** The default slide-offset lambda of the slide transitions (read, not called, by the app's files). */
    public static final app.usage.tracker.u_2 a = new app.usage.tracker.u_2(0);

    private E_2() {
    }

    private static Object spec(Object animationSpec, int mask) {
        // A defaulted spec is kept as null here. Compose's fadeIn, fadeOut, expandVertically and
        // shrinkVertically put in a spring spec instead.
        return (mask & 1) != 0 ? null : animationSpec;
    }

    public static EnterTransitionSpec c(Object animationSpec, int mask) {
        return new EnterTransitionSpec(S_2.fade(0f, spec(animationSpec, mask)));
    }

    public static K_2 d(Object animationSpec, int mask) {
        return new K_2(S_2.fade(0f, spec(animationSpec, mask)));
    }

    public static EnterTransitionSpec b(Object animationSpec, int mask) {
        return new EnterTransitionSpec(S_2.changeSize("expandVertically", spec(animationSpec, mask)));
    }

    public static K_2 f(Object animationSpec, int mask) {
        return new K_2(S_2.changeSize("shrinkVertically", spec(animationSpec, mask)));
    }

    public static EnterTransitionSpec g(Function1 initialOffsetX) {
        // The slide gets a null animation spec, where Compose's default is a spring.
        return new EnterTransitionSpec(S_2.slide(new P_2(initialOffsetX, null)));
    }

    public static K_2 h(Function1 targetOffsetX) {
        return new K_2(S_2.slide(new P_2(targetOffsetX, null)));
    }
}
