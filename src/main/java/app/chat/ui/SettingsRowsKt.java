package app.chat.ui;

/** The settings screen's navigation rows: a title with its current value, and the divider between rows. */
public final class SettingsRowsKt {
    private SettingsRowsKt() {
    }

    /** A full-width row: title at the start, subtitle (the current value) at the end; a tap runs onClick. */
    public static final void SettingsRow(String title, String subtitle, g5.a_2 onClick, Y.o_2 modifier, M.p_2 composer, int changed) {
        // null goes where modifier would, and changed & 126 keeps only bits 1 to 6; defaults is 0,
        // so every argument counts as given.
        CloseUtils.LabeledValueRow(title, subtitle, null, onClick, composer, changed & 126, 0);
    }

    public static final void SettingsDivider(int changed, M.p_2 composer) {
        CloseUtils.Divider(changed, composer);
    }
}
