/*
 * Keeps the transition, modifier, spec, content key function, content and flags of one
 * renderSelectionList call. Invoking it with a composer repeats that call with the given composer
 * and returns Unit.
 */
package r;

import app.chat.ui.AssistantHelpers;

/** Restart lambda of AssistantHelpers.renderSelectionList (AnimatedContent on a transition): runs it again with the same arguments. */
public final class f implements kotlin.jvm.functions.Function2 {
    private final s.h0_2 transition;
    private final Y.o_2 modifier;
    private final g5.c_2 transitionSpec;
    private final g5.c_2 contentKey;
    private final U.a_2 content;
    private final int changed;

    public f(s.h0_2 transition, Y.o_2 modifier, g5.c_2 transitionSpec, g5.c_2 contentKey, U.a_2 content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags are passed with bit 0 set, so a stored 4 goes to M.d_2.Y as 5.
        AssistantHelpers.renderSelectionList(transition, modifier, transitionSpec, contentKey, content, (M.p_2) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
