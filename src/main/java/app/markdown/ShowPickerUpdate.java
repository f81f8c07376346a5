package app.markdown;

import app.chat.ui.AssistantHelpers;

/** Restart lambda of AssistantHelpers.showPickerDialog (kind 2): runs it again with the same callbacks. */
public final class ShowPickerUpdate implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final g5.c_2 onPick;
    public final g5.a_2 onDismiss;

    public ShowPickerUpdate(int changed, int kind, g5.c_2 onPick, g5.a_2 onDismiss) {
        this.changed = changed;
        this.kind = kind;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AssistantHelpers.showPickerDialog(M.d_2.Y(changed | 1), (M.p_2) composer, onDismiss, onPick);
        return kotlin.Unit.INSTANCE;
    }
}
