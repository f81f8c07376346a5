/*
 * Stores the changed flags and a kind, and on invoke calls one of CloseUtils' two divider
 * composables again with the given composer.
 */
package components;

import app.chat.ui.CloseUtils;

/** Restart lambda of CloseUtils' argument-less composables: kind 6 is Divider, kind 5 InsetDivider. */
public final class IntRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;

    public IntRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = M.d_2.Y(changed | 1);
        // Only kind 6 picks Divider, and every other kind, not just 5, falls to InsetDivider.
        if (kind == 6) {
            CloseUtils.Divider(flags, (runtime.Composer) composer);
        } else {
            CloseUtils.InsetDivider(flags, (runtime.Composer) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
