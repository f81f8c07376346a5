/*
 * Captures the title, subtitle, style, click action, flags and default value for
 * CloseUtils.LabeledValueRow, and calls that row when invoked with a composer. The changedObject
 * argument is only cast-checked as an Integer. The stored flags, with bit 0 set, are passed
 * through M.d_2.Y and used instead.
 */
package app.settings;

import app.chat.ui.CloseUtils;

public final class LabelRowContent implements g5.e_2 {
    public final String title;
    public final String subtitle;
    public final ui.EmptyModifier style;
    public final functions.Action onClick;
    public final int flags;
    public final int defaultValue;

    public LabelRowContent(String title, String subtitle, ui.EmptyModifier style, functions.Action onClick, int flags, int defaultValue) {
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.onClick = onClick;
        this.flags = flags;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        M.p_2 composer = (M.p_2) composerObject;
        ((Integer) changedObject).getClass();
        int changed = M.d_2.Y(flags | 1);
        String title = this.title;
        functions.Action onClick = this.onClick;
        int defaultValue = this.defaultValue;
        CloseUtils.LabeledValueRow(title, subtitle, style, onClick, composer, changed, defaultValue);
        return S4.p_2.a;
    }
}
