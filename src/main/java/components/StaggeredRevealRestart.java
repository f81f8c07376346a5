/*
 * Keeps the index, visible flag, content lambda and changed flags of one AppUtils3.staggeredReveal
 * call, and invoking it with a composer replays that call with the same arguments.
 */
package components;

import app.chat.ui.AppUtils3;

/** Restart lambda of AppUtils3.staggeredReveal (both of its exits, kinds 0 and 1): runs it again with the same arguments. */
public final class StaggeredRevealRestart implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final boolean visible;
    public final composable.ComposableLambda content;
    public final int changed;
    public final int kind;

    public StaggeredRevealRestart(int index, boolean visible, composable.ComposableLambda content, int changed, int kind) {
        this.index = index;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is set before it goes through M.d_2.Y, the second invoke argument is
        // ignored, and Unit is returned.
        AppUtils3.staggeredReveal(index, visible, content, (runtime.Composer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
