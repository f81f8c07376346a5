package app.chat.ui;

import app.model.AppItem;

/** Restart lambda of ItemComposables.AppRow: runs the row again with the same arguments. */
public final class AppRowRestart implements kotlin.jvm.functions.Function2 {
    public final AppItem app;
    public final int gravity;
    public final boolean highlighted;
    public final g5.a_2 onClick;
    public final g5.a_2 onLongClick;
    public final Y.o_2 modifier;
    public final int changed;

    public AppRowRestart(AppItem app, int gravity, boolean highlighted, g5.a_2 onClick, g5.a_2 onLongClick, Y.o_2 modifier, int changed) {
        this.app = app;
        this.gravity = gravity;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ItemComposables.AppRow(app, gravity, highlighted, onClick, onLongClick, modifier, (M.p_2) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
