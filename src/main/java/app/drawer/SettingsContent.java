/*
 * Builds the settings screen for a SettingsFragment. Any non-zero variant wraps a variant 0 copy
 * in AppTheme.apply. Variant 0 collects the settings view model's uiState, reads the main view
 * model and prefs, and looks up or creates five SettingsActions. It also creates four member
 * references on the settings view model: refreshLocalSettings, selectModel, selectReasoning and
 * disconnect. It then passes all of them, with the permission launcher and the current ui state,
 * to SettingsScreenKt.SettingsScreen.
 */
package app.drawer;

import M.V0_2;

import app.chat.ChatGptUiState;
import app.chat.ChatSetupViewModel;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.SettingsScreenKt;
import app.filter.ClearPendingRef;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.refs.UnaryFunctionRef;
import app.theme.AppTheme;
import com.quatedor.ftw.ui.SettingsFragment;

public final class SettingsContent implements g5.e_2 {
    public final int variant;
    public final SettingsFragment fragment;

    public SettingsContent(SettingsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) first;
                    // When the low two bits of the int equal 2 and composer.C() is true, only Q()
                    // runs, and neither uiState nor prefs is read.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        SettingsFragment fragment = this.fragment;
                        // uiState is collected through collectLifecycleState before prefs is
                        // checked, so the collection call happens even when prefs is null.
                        V0_2 uiState = ChatScreensKt.collectLifecycleState(fragment.getSettingsViewModel().uiState, composer);
                        AppDrawerViewModel mainViewModel = (AppDrawerViewModel) fragment.mainViewModel.getValue();
                        AppSettings prefs = fragment.prefs;
                        // prefs must be assigned before this runs. If it is null, h5.i.j gets the
                        // field name and the method throws before any callback is created.
                        if (prefs == null) {
                            h5.i.j("prefs");
                            throw null;
                        }
                        composer.V(5004770);
                        boolean changed = composer.i(fragment);
                        Object cached = composer.L();
                        M.V_2 empty = M.l_2.a;
                        // The five SettingsActions lookups all key on the fragment. Variant n here
                        // becomes the matching argument in SettingsScreen, so variant 0 is passed
                        // first and variant 4 is passed fifth.
                        if (changed || cached == empty) {
                            cached = new SettingsActions(fragment, 0);
                            composer.f0(cached);
                        }
                        g5.a_2 function0 = (g5.a_2) cached;
                        composer.q(false);
                        composer.V(5004770);
                        boolean changed2 = composer.i(fragment);
                        Object cached2 = composer.L();
                        if (changed2 || cached2 == empty) {
                            cached2 = new SettingsActions(fragment, 1);
                            composer.f0(cached2);
                        }
                        g5.a_2 function02 = (g5.a_2) cached2;
                        composer.q(false);
                        composer.V(5004770);
                        boolean changed3 = composer.i(fragment);
                        Object cached3 = composer.L();
                        if (changed3 || cached3 == empty) {
                            cached3 = new SettingsActions(fragment, 2);
                            composer.f0(cached3);
                        }
                        g5.a_2 function03 = (g5.a_2) cached3;
                        composer.q(false);
                        composer.V(5004770);
                        boolean changed4 = composer.i(fragment);
                        Object cached4 = composer.L();
                        if (changed4 || cached4 == empty) {
                            cached4 = new SettingsActions(fragment, 3);
                            composer.f0(cached4);
                        }
                        g5.a_2 function04 = (g5.a_2) cached4;
                        composer.q(false);
                        composer.V(5004770);
                        boolean changed5 = composer.i(fragment);
                        Object cached5 = composer.L();
                        if (changed5 || cached5 == empty) {
                            cached5 = new SettingsActions(fragment, 4);
                            composer.f0(cached5);
                        }
                        g5.a_2 function05 = (g5.a_2) cached5;
                        composer.q(false);
                        // The ui state value is read once at this point, and that single snapshot
                        // is what goes to SettingsScreen.
                        ChatGptUiState settingsState = (ChatGptUiState) uiState.getValue();
                        // getSettingsViewModel() is called separately for each reference. Each
                        // lookup keys on the object returned at that moment, so a different
                        // instance leads to a new reference.
                        ChatSetupViewModel refreshTarget = fragment.getSettingsViewModel();
                        composer.V(5004770);
                        boolean changed6 = composer.i(refreshTarget);
                        Object cached6 = composer.L();
                        if (changed6 || cached6 == empty) {
                            // The reference names refreshLocalSettings with descriptor "()V" and
                            // is later cast to g5.a_2 as a no-argument callback.
                            cached6 = new ClearPendingRef(0, refreshTarget, ChatSetupViewModel.class, "refreshLocalSettings", "refreshLocalSettings()V", 0,
                                    8);
                            composer.f0(cached6);
                        }
                        h5.g_2 refreshReference = (h5.g_2) cached6;
                        composer.q(false);
                        g5.a_2 onRefresh = (g5.a_2) refreshReference;
                        ChatSetupViewModel modelTarget = fragment.getSettingsViewModel();
                        composer.V(5004770);
                        boolean changed7 = composer.i(modelTarget);
                        Object cached7 = composer.L();
                        if (changed7 || cached7 == empty) {
                            // selectModel takes a String, so this reference is cast to the
                            // one-argument g5.c_2 type instead.
                            cached7 = new UnaryFunctionRef(1, modelTarget, ChatSetupViewModel.class, "selectModel", "selectModel(Ljava/lang/String;)V", 0,
                                    16);
                            composer.f0(cached7);
                        }
                        h5.g_2 modelReference = (h5.g_2) cached7;
                        composer.q(false);
                        g5.c_2 onSelectModel = (g5.c_2) modelReference;
                        ChatSetupViewModel reasoningTarget = fragment.getSettingsViewModel();
                        composer.V(5004770);
                        boolean changed8 = composer.i(reasoningTarget);
                        Object cached8 = composer.L();
                        if (changed8 || cached8 == empty) {
                            // Built the same way as selectModel, with its own lookup on the object
                            // returned for reasoningTarget.
                            cached8 = new UnaryFunctionRef(1, reasoningTarget, ChatSetupViewModel.class, "selectReasoning",
                                    "selectReasoning(Ljava/lang/String;)V", 0, 17);
                            composer.f0(cached8);
                        }
                        h5.g_2 reasoningReference = (h5.g_2) cached8;
                        composer.q(false);
                        g5.c_2 onSelectReasoning = (g5.c_2) reasoningReference;
                        ChatSetupViewModel disconnectTarget = fragment.getSettingsViewModel();
                        composer.V(5004770);
                        boolean changed9 = composer.i(disconnectTarget);
                        Object cached9 = composer.L();
                        if (changed9 || cached9 == empty) {
                            // disconnect is a no-argument reference like refreshLocalSettings and
                            // is cast to g5.a_2.
                            cached9 = new ClearPendingRef(0, disconnectTarget, ChatSetupViewModel.class, "disconnect", "disconnect()V", 0, 9);
                            composer.f0(cached9);
                        }
                        h5.g_2 disconnectReference = (h5.g_2) cached9;
                        composer.q(false);
                        g5.a_2 onDisconnect = (g5.a_2) disconnectReference;
                        // The argument order is fixed: main view model, prefs, launcher, the five
                        // actions, the state, then refresh, model, reasoning and disconnect.
                        // Swapping two callbacks of the same type would still compile.
                        SettingsScreenKt.SettingsScreen(mainViewModel, prefs, fragment.permissionLauncher, function0, function02, function03, function04, function05,
                                settingsState, onRefresh, onSelectModel, onSelectReasoning, onDisconnect, composer, 0);
                    }
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // The wrapped copy uses variant 0 with the same fragment, which runs the
                        // full lookup path above.
                        AppTheme.apply(false, U.f.b(-704861131, new SettingsContent(this.fragment, 0), composer), composer, 48);
                    }
                    return S4.p_2.a;
                }
        }
    }
}
