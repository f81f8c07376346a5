/*
 * Holds the arguments for one of two settings composables and replays them when invoked with a
 * composer. The constructor that is used fixes mode: 0 calls AmountFormat.SettingsSection and 1
 * calls CloseUtils.ToggleRow. The shared fields state, extra and label carry different types
 * depending on the mode. Each branch casts them to the types its target call takes.
 */
package app.settings;

import app.chat.ui.AmountFormat;
import app.chat.ui.CloseUtils;
import app.model.AppSettings;

public final class ComposeDelegate implements g5.e_2 {
    /**
     * Set to 0 or 1 by the constructors. Any value other than 0 would take the ToggleRow branch.
     */
    public final int mode;
    public final boolean enabled;
    public final g5.a_2 onClick;
    public final Object state;
    public final Object extra;
    public final Object label;
    public final int changed;

    public ComposeDelegate(boolean enabled, g5.a_2 onClick, AppSettings autoReplyState, H1.p_2 resetUpdater, g5.a_2 autoReplySubLabel, int changed) {
        mode = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = autoReplyState;
        this.extra = resetUpdater;
        this.label = autoReplySubLabel;
        this.changed = changed;
    }

    public ComposeDelegate(String label, boolean enabled, g5.a_2 onClick, Y.l_2 state, U.a_2 extra, int changed) {
        mode = 1;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0 -> {
                M.p_2 composer = (M.p_2) composerObject;
                ((Integer) changedObject).getClass();
                // The incoming changedObject is only cast-checked as an Integer. The stored
                // changed value, with bit 0 set, is passed through M.d_2.Y instead.
                int changed2 = M.d_2.Y(changed | 1);
                H1.p_2 resetUpdater = (H1.p_2) extra;
                g5.a_2 autoReplySubLabel = (g5.a_2) label;
                AmountFormat.SettingsSection(enabled, onClick, (AppSettings) state, resetUpdater, autoReplySubLabel, composer, changed2);
                return S4.p_2.a;
            }
            default -> {
                M.p_2 composer = (M.p_2) composerObject;
                ((Integer) changedObject).getClass();
                // Same flag handling as mode 0. Here label carries the row text and extra carries
                // the U.a_2 value passed to ToggleRow.
                int changed2 = M.d_2.Y(changed | 1);
                String updatesText = (String) label;
                U.a_2 changelogConfig = (U.a_2) extra;
                CloseUtils.ToggleRow(updatesText, enabled, onClick, (ui.EmptyModifier) state, changelogConfig, composer, changed2);
                return S4.p_2.a;
            }
        }
    }
}
