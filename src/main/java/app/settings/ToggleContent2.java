/*
 * Stores a checked flag, a modifier and change flags. When invoked with a composer it draws
 * CloseUtils.PlusMinusIcon, passing the stored flags with bit 0 set through M.d_2.Y.
 */
package app.settings;

import app.chat.ui.CloseUtils;

public final class ToggleContent2 implements g5.e_2 {
    public final boolean checked;
    public final ui.Modifier modifier;
    public final int flags;

    public ToggleContent2(boolean checked, ui.Modifier modifier, int flags) {
        this.checked = checked;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        M.p_2 composer = (M.p_2) composerObject;
        ((Integer) changedObject).getClass();
        int changed = M.d_2.Y(flags | 1);
        CloseUtils.PlusMinusIcon(checked, modifier, composer, changed);
        return S4.p_2.a;
    }
}
