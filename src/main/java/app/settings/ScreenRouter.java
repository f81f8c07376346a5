/*
 * Composes the screen for a given ScreenKey. Its four arguments are an r.h_2 scope, the key, a
 * composer cast to M.p_2, and an int that is only unboxed. A chain of equals tests against the
 * ScreenDestination constants picks one branch. Each branch opens with composer.V and its own
 * number and ends with a matching composer.q(false) before returning. The constructor captures
 * every action, callback and state that any branch needs, so one instance serves all destinations.
 * Keys that match no branch throw B3.c_2.
 */
package app.settings;

import android.content.Context;

import app.chat.ChatGptUiState;
import app.chat.ui.ChatLayouts;
import app.chat.ui.OverlayUtils;
import app.chat.ui.TaskFilesKt;
import app.habits.IntentAction;
import app.habits.StateUpdater;
import app.launcher.search.AppUtils;
import app.launcher.search.SearchScreenKt;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.usage.tracker.AppHelpers;
import B3.c_2;

public final class ScreenRouter implements g5.g_2 {
    public final AppSettings settings;
    public final H1.p_2 navController;
    public final AppDrawerViewModel viewModel;
    public final Context context;
    public final g5.a_2 homeAction;
    public final g5.a_2 homeSecondaryAction;
    public final g5.a_2 overviewAction;
    public final g5.a_2 overviewSecondAction;
    public final g5.a_2 overviewThirdAction;
    public final g5.a_2 overviewFourthAction;
    public final g5.a_2 savingsAction;
    public final M.b0_2 screenState;
    public final g5.c_2 overviewCallback;
    public final g5.c_2 overviewSecondCallback;
    public final ChatGptUiState chatState;

    public ScreenRouter(H1.p_2 navController, M.b0_2 screenState, Context context, AppDrawerViewModel viewModel, g5.a_2 homeAction, g5.a_2 homeSecondaryAction, g5.a_2 overviewAction, g5.a_2 overviewSecondAction, g5.a_2 overviewThirdAction, g5.a_2 overviewFourthAction, g5.a_2 savingsAction, g5.c_2 overviewCallback, g5.c_2 overviewSecondCallback, ChatGptUiState chatGptUiState, AppSettings userPreferences) {
        this.settings = userPreferences;
        this.navController = navController;
        this.viewModel = viewModel;
        this.context = context;
        this.homeAction = homeAction;
        this.homeSecondaryAction = homeSecondaryAction;
        this.overviewAction = overviewAction;
        this.overviewSecondAction = overviewSecondAction;
        this.overviewThirdAction = overviewThirdAction;
        this.overviewFourthAction = overviewFourthAction;
        this.savingsAction = savingsAction;
        this.screenState = screenState;
        this.overviewCallback = overviewCallback;
        this.overviewSecondCallback = overviewSecondCallback;
        this.chatState = chatGptUiState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        r.h_2 scope = (r.h_2) obj;
        ScreenKey screen = (ScreenKey) obj2;
        M.p_2 composer = (M.p_2) obj3;
        ((Number) obj4).intValue();
        h5.i.e(scope, "$this$AnimatedContent");
        h5.i.e(screen, "screen");
        // HOME makes two V calls and two q(false) calls, which must stay paired. The screen-change
        // callback is a StateUpdater over screenState, built only when L() returns M.l_2.a. It has
        // no change test, so it stays the same object for as long as it is held.
        if (screen.equals(ScreenDestination.HOME)) {
            composer.V(1591113469);
            composer.V(5004770);
            Object setter = composer.L();
            if (setter == M.l_2.a) {
                setter = new StateUpdater(this.screenState, 20);
                composer.f0(setter);
            }
            g5.c_2 onScreenChange = (g5.c_2) setter;
            composer.q(false);
            ChatLayouts.HomeScreen(this.settings, onScreenChange, this.homeAction, this.homeSecondaryAction, composer, 48);
            composer.q(false);
        } else if (screen.equals(ScreenDestination.GOAL)) {
            composer.V(1591122972);
            AppUtils.PersonalizationSettingsScreen(this.settings, this.viewModel, (app.compose.runtime.Composer) composer, 0);
            composer.q(false);
        } else if (screen.equals(ScreenDestination.SETTINGS)) {
            composer.V(1591128245);
            AppHelpers.GesturesSection(this.settings, this.viewModel, composer, 0);
            composer.q(false);
        } else if (screen.equals(ScreenDestination.CHARTS)) {
            composer.V(1591133235);
            SearchScreenKt.SearchSettingsScreen(this.settings, this.viewModel, composer, 0);
            composer.q(false);
        } else if (screen.equals(ScreenDestination.BACKUP)) {
            composer.V(1591138372);
            OverlayUtils.ChatScreen(this.settings, this.chatState, this.overviewAction, this.overviewSecondAction, this.overviewThirdAction, this.overviewCallback, this.overviewSecondCallback, this.overviewFourthAction);
            composer.q(false);
        } else if (screen.equals(ScreenDestination.SAVINGS)) {
            composer.V(1591153901);
            FinanceScreen.MainScreen(this.settings, this.viewModel, this.navController, this.savingsAction, composer, 0);
            composer.q(false);
        } else if (screen.equals(ScreenDestination.HISTORY)) {
            composer.V(1591163783);
            AppDrawerViewModel model = this.viewModel;
            composer.V(-1633490746);
            boolean changed = composer.i(model);
            Object action = composer.L();
            if (changed || action == M.l_2.a) {
                action = new CounterOrResetAction(model, this.screenState, 1);
                composer.f0(action);
            }
            g5.a_2 onAction = (g5.a_2) action;
            composer.q(false);
            TaskFilesKt.EvviBexSection(this.settings, model, onAction, composer, 0);
            composer.q(false);
        } else if (!screen.equals(ScreenDestination.SPENTS)) {
            if (screen.equals(ScreenDestination.DASHBOARD)) {
                composer.V(1591177316);
                composer.V(5004770);
                Context c = this.context;
                boolean changed = composer.i(c);
                Object action = composer.L();
                if (changed || action == M.l_2.a) {
                    // The DASHBOARD key renders BackupScreen with an IntentAction of kind 6 over
                    // context. It is rebuilt only when composer.i reports a different context.
                    action = new IntentAction(c, 6);
                    composer.f0(action);
                }
                g5.a_2 onAction = (g5.a_2) action;
                composer.q(false);
                BackupScreenKt.BackupScreen(this.settings, onAction, composer, 0);
                composer.q(false);
            } else {
                // Any other key, such as ROOT, SECTION or DETAIL, lands here. The q(false) runs
                // before the throw so that the V just above still has its match.
                composer.V(1591113749);
                composer.q(false);
                throw new c_2();
            }
        } else {
            composer.V(1591174349);
            // SPENTS passes only the view model, with no settings or actions.
            PauseScreenKt.EvviBexScreen(this.viewModel, composer, 0);
            composer.q(false);
        }
        return S4.p_2.a;
    }
}
