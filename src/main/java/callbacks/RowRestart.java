package callbacks;

import app.chat.ui.CloseUtils;

/** Restart lambda of CloseUtils.NavigationRow: runs it again with the same arguments. */
public final class RowRestart implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final functions.Action onClick;
    public final ui.EmptyModifier modifier;
    public final int changed;
    public final int kind;

    public RowRestart(String title, String subtitle, functions.Action onClick, ui.EmptyModifier modifier, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CloseUtils.NavigationRow(title, subtitle, onClick, modifier, (runtime.Composer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
