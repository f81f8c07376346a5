/*
 * Holds every argument of SettingsScreenKt.SettingsScreen and calls it with them when invoked with
 * a composer. The constructor's changed argument is not stored. The call always passes M.d_2.Y(1),
 * and the changedObject given to j is only cast-checked as an Integer. Each click, dismiss,
 * selection, value-change and confirm callback passes through unchanged, so SettingsScreen decides
 * when each one runs.
 */
package app.settings;

import app.chat.ChatGptUiState;
import app.chat.ui.SettingsScreenKt;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;

public final class ScreenContent implements g5.e_2 {
    public final AppDrawerViewModel viewModel;
    public final AppSettings settings;
    public final H1.p_2 navigationHost;
    public final g5.a_2 onBackClick;
    public final g5.a_2 onBudgetClick;
    public final g5.a_2 onSyncClick;
    public final g5.a_2 onAboutClick;
    public final g5.a_2 onResetClick;
    public final ChatGptUiState uiState;
    public final g5.a_2 onDismiss;
    public final g5.c_2 onItemSelected;
    public final g5.c_2 onValueChange;
    public final g5.a_2 onConfirm;

    /**
     * Parameters are stored in the order SettingsScreen takes them, ending just before the
     * composer and change flags that j supplies.
     */
    public ScreenContent(AppDrawerViewModel viewModel, AppSettings settings, H1.p_2 navigationHost, g5.a_2 onBackClick, g5.a_2 onBudgetClick, g5.a_2 onSyncClick, g5.a_2 onAboutClick, g5.a_2 onResetClick, ChatGptUiState uiState, g5.a_2 onDismiss, g5.c_2 onItemSelected, g5.c_2 onValueChange, g5.a_2 onConfirm, int changed) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.navigationHost = navigationHost;
        this.onBackClick = onBackClick;
        this.onBudgetClick = onBudgetClick;
        this.onSyncClick = onSyncClick;
        this.onAboutClick = onAboutClick;
        this.onResetClick = onResetClick;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.onItemSelected = onItemSelected;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        M.p_2 composer = (M.p_2) composerObject;
        ((Integer) changedObject).getClass();
        int changed = M.d_2.Y(1);
        g5.c_2 onValueChange = this.onValueChange;
        g5.a_2 onConfirm = this.onConfirm;
        SettingsScreenKt.SettingsScreen(this.viewModel, settings, navigationHost, onBackClick, onBudgetClick, onSyncClick, onAboutClick, onResetClick, uiState, onDismiss, onItemSelected, onValueChange, onConfirm, composer, changed);
        return S4.p_2.a;
    }
}
