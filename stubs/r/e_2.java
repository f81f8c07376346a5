// Stand-in for AnimatedContent's per-state content lambda under the scrambled name the app's files
// use: it composes content(scope, state) while the state is the transition's target (the
// stand-in's transitions finish at once, so the leaving content is not kept; see
// standin.compose.Animations).
package r;

import java.util.List;

public final class e_2 implements kotlin.jvm.functions.Function2 {
    private final s.h0_2 transition;
    private final Object state;
    private final U.a_2 content;

    /**
     * transitionSpec, scope and order are dropped, so no enter or exit transition runs.
     */
    public e_2(s.h0_2 transition, Object state, g5.c_2 transitionSpec, l_2 scope, List order, U.a_2 content) {
        this.transition = transition;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (java.util.Objects.equals(state, transition.d.getValue())) {
            content.invoke(standin.compose.Animations.Scope.INSTANCE, state, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
