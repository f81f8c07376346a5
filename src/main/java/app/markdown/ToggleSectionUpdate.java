package app.markdown;

import app.chat.ui.AssistantHelpers;

/** Restart lambda of AssistantHelpers.themedSwitch (kind 2): runs it again with the same arguments. */
public final class ToggleSectionUpdate implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final g5.c_2 onCheckedChange;
    public final Y.l_2 modifier;
    public final int changed;
    public final int kind;

    public ToggleSectionUpdate(boolean checked, g5.c_2 onCheckedChange, Y.l_2 modifier, int changed, int kind) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AssistantHelpers.themedSwitch(checked, onCheckedChange, modifier, (M.p_2) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
