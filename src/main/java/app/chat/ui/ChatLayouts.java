package app.chat.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.habits.SetFlagAction;
import app.markdown.ScreenLambda;
import app.model.AppSettings;
import app.settings.BackupStatusContent;

/**
 * The settings home (the router's HOME page) in its compiled composable form: the rows of
 * personalization, gestures and search; habits, finance and AI; setup, backup and system. A row
 * index (1 to 7, as RowClickLambda and SetFlagAction number them) or a destination goes to
 * onScreenChange as that page's destination; the Habits and Setup rows run their actions.
 */
public final class ChatLayouts {
    private ChatLayouts() {
    }

    public static void HomeScreen(AppSettings settings, final g5.c_2 onScreenChange, g5.a_2 onHabitsClick, g5.a_2 onSetupClick, M.p_2 composer, int changed) {
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        g5.c_2 onNavigate = new g5.c_2() {
            @Override
            public Object k(Object row) {
                // An Integer is a row index from 1 to 7 and goes through SetFlagAction. Any other
                // value is handed to onScreenChange as it is.
                if (row instanceof Integer) {
                    return new SetFlagAction(onScreenChange, (Integer) row).invoke();
                }
                return onScreenChange.k(row);
            }
        };
        // The three groups draw in this order: personalization, gestures and search; then habits,
        // finance and AI; then setup, backup and system.
        new ScreenLambda("Theme, home screen, currency", onNavigate, "Swipes and taps", "Drawer search").j(composer, 0);
        new ScreenLambda(onHabitsClick, "Budget and spends", onNavigate, settings).j(composer, 0);
        new BackupStatusContent("Permissions", onSetupClick, context, onNavigate, "App pauses").j(composer, 0);
    }
}
