/*
 * Captures one ToggleRow call's title, checked state, toggle action, modifier, content and flags
 * in public final fields. Invoking it replays the call on the given composer and ignores its
 * second argument.
 */
package rows;

import app.chat.ui.CloseUtils;

/** Restart lambda of CloseUtils.ToggleRow: runs it again with the same arguments. */
public final class ToggleRowRestart implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final boolean checked;
    public final functions.Action onToggle;
    public final ui.EmptyModifier modifier;
    public final composables.ComposableContent content;
    public final int changed;

    public ToggleRowRestart(String title, boolean checked, functions.Action onToggle, ui.EmptyModifier modifier, composables.ComposableContent content, int changed) {
        this.title = title;
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of the captured flags is set before M.d_2.Y sees them, so 2 becomes 3 and an odd
        // value is unchanged.
        CloseUtils.ToggleRow(title, checked, onToggle, modifier, content, (runtime.Composer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
