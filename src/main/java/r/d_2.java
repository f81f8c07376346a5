/*
 * Keeps every argument of one renderSelector call, so that invoking it with a composer calls
 * renderSelector again with exactly those values and that composer. The second invoke argument is
 * ignored, and the result is always Unit.
 */
package r;

import app.chat.ui.AssistantHelpers;

/** Restart lambda of AssistantHelpers.renderSelector (AnimatedContent): runs it again with the same arguments. */
public final class d_2 implements kotlin.jvm.functions.Function2 {
    private final Object targetState;
    private final Y.l_2 modifier;
    private final g5.c_2 transitionSpec;
    private final Y.g_2 contentAlignment;
    private final String label;
    private final c_2 contentKey;
    private final U.a_2 content;
    private final int changed;

    public d_2(Object targetState, Y.l_2 modifier, g5.c_2 transitionSpec, Y.g_2 contentAlignment, String label, c_2 contentKey, U.a_2 content, int changed) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.label = label;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags are passed on with bit 0 forced on and every other bit kept. A stored 6
        // reaches M.d_2.Y as 7, while a stored 7 stays 7.
        AssistantHelpers.renderSelector(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, (M.p_2) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
