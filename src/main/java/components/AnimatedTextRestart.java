/*
 * Holds the arguments of one AppUtils3.animatedText call, so invoking it with a composer calls
 * animatedText again with the same visible flag and text.
 */
package components;

import app.chat.ui.AppUtils3;

/** Restart lambda of AppUtils3.animatedText: runs it again with the same visible flag and text. */
public final class AnimatedTextRestart implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final String text;
    public final int changed;
    public final int kind;

    public AnimatedTextRestart(boolean visible, String text, int changed, int kind) {
        this.visible = visible;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is set before the flags go through M.d_2.Y, and the second invoke
        // argument is ignored.
        AppUtils3.animatedText(visible, text, (runtime.Composer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
