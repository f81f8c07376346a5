package app.chat.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.ChatGptUiState;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.settings.ScreenDestination;
import app.settings.SettingsScreen;

/**
 * The settings fragment's screen in its compiled composable form (SettingsContent calls it): the
 * settings pages, starting at the settings home, switched by the router content of
 * app.settings.SettingsScreen (its mode 1), which gets the fragment's five actions, the AI
 * state and the AI callbacks.
 */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    public static void SettingsScreen(AppDrawerViewModel viewModel, AppSettings prefs, H1.p_2 permissionLauncher, g5.a_2 action0,
            g5.a_2 action1, g5.a_2 action2, g5.a_2 action3, g5.a_2 action4, ChatGptUiState state, g5.a_2 onRefresh,
            g5.c_2 onSelectModel, g5.c_2 onSelectReasoning, g5.a_2 onDisconnect, M.p_2 composer, int changed) {
        // The context comes from the composition, so the router uses the context of the composer
        // this screen is drawn in.
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        // The page shown is kept in the composition, so recomposing the fragment keeps the page.
        composer.V(1849434622);
        Object page = composer.L();
        if (page == M.l_2.a) {
            // Only the first composition creates the page state, so the first page shown is always
            // HOME; later passes reuse the stored state.
            page = M.d_2.M(ScreenDestination.HOME, M.V_2.n);
            composer.f0(page);
        }
        composer.q(false);
        // In the order the router hands them on: habits and setup to the home page, the two chat
        // starts, refresh and disconnect to the AI page, the spend setup to the finance page.
        new SettingsScreen(permissionLauncher, (M.b0_2) page, context, viewModel, action0, action1, action3, action4, onRefresh,
                onDisconnect, action2, onSelectModel, onSelectReasoning, state, prefs).invoke(composer, 0);
    }
}
