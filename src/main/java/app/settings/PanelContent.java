/*
 * Renders one of two panels from the same captured state. Kind 0 calls
 * SpentsComposables.SpentsScreen and kind 1 calls TaskFilesKt.SettingsSection, both with the same
 * argument order. The constructor used sets the kind: the two constructors differ only in whether
 * settings or viewModel comes third.
 */
package app.settings;

import app.chat.ui.TaskFilesKt;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;

public final class PanelContent implements g5.e_2 {
    public final int kind;
    public final boolean enabled;
    public final g5.a_2 primaryAction;
    public final AppDrawerViewModel viewModel;
    public final AppSettings settings;
    public final g5.a_2 secondaryAction;
    /**
     * These flags are forwarded with bit 1 set on each invocation, not recomputed.
     */
    public final int changedFlags;

    public PanelContent(boolean enabled, g5.a_2 primaryAction, AppDrawerViewModel viewModel, AppSettings userPreferences, g5.a_2 secondaryAction, int i) {
        this.kind = 0;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.viewModel = viewModel;
        this.settings = userPreferences;
        this.secondaryAction = secondaryAction;
        this.changedFlags = i;
    }

    public PanelContent(boolean enabled, g5.a_2 primaryAction, AppSettings userPreferences, AppDrawerViewModel viewModel, g5.a_2 secondaryAction, int i) {
        this.kind = 1;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.settings = userPreferences;
        this.viewModel = viewModel;
        this.secondaryAction = secondaryAction;
        this.changedFlags = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Kind 1, and any value other than 0, takes the default branch.
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                ((Number) obj2).intValue();
                // The flags have 1 OR-ed in before M.d_2.Y. For example, 6 becomes 7, and 7 stays
                // 7.
                SpentsComposables.SpentsScreen(M.d_2.Y(this.changedFlags | 1), composer, this.viewModel, this.primaryAction, this.secondaryAction, this.settings, this.enabled);
                break;
            default:
                M.p_2 composer2 = (M.p_2) obj;
                ((Number) obj2).intValue();
                TaskFilesKt.SettingsSection(M.d_2.Y(this.changedFlags | 1), composer2, this.viewModel, this.primaryAction, this.secondaryAction, this.settings, this.enabled);
                break;
        }
        return S4.p_2.a;
    }
}
