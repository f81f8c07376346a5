// Part of the Jetpack Compose stand-in: the animations of values and of content. Animations finish
// at once: animate*AsState answers a state holding its target (updated on every composition), an
// AnimatedVisibility composes its content exactly while it is visible, and a transition's current
// state is its target state.
package standin.compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Animations {
    private static final int VISIBILITY_KEY = 0x41564953;

    private Animations() {
    }

    /** animateFloatAsState(target, spec, label): a state holding target. */
    public static StateImpl animateAsState(ComposerImpl composer, Object targetValue) {
        return composer.rememberUpdatedState(targetValue);
    }

    /** The receiver of AnimatedVisibility / AnimatedContent content under every scope name. */
    public static final class Scope implements androidx.compose.animation.AnimatedContentScope, r.AnimatedVisibilityScope, r.u_2, r.h_2 {
        public static final Scope INSTANCE = new Scope();

        private Scope() {
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit): composes content (scope, composer, changed) only while visible. */
    public static void visibility(ComposerImpl composer, boolean visible, Modifier modifier, Object enter, Object exit, Function3 content) {
        composer.startReplaceGroup(VISIBILITY_KEY);
        // Enter and exit are ignored; Compose would animate content in and keep it composed while
        // exiting.
        if (visible) {
            ComposeSemantics.node(composer, modifier == null ? EmptyModifier.get() : modifier, null, () -> {
                content.invoke(Scope.INSTANCE, composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.endReplaceGroup();
    }

    /** AnimatedVisibility(visibleState, ...): finishes the transition to its target at once, then composes while visible. */
    public static void visibility(ComposerImpl composer, s.K_2 visibleState, Modifier modifier, Object enter, Object exit, Function3 content) {
        visibleState.finish();
        visibility(composer, Boolean.TRUE.equals(visibleState.b.getValue()), modifier, enter, exit, content);
    }
}
