/*
 * Click handler for two keyboard switches, chosen by constructor. The one taking the view model
 * before the context sets mode 0, which flips the keyboard setting; the one taking the context
 * first sets mode 1, which flips a shortcut flag. Both modes store the new value in prefs and
 * write one of two status strings into statusState, and mode 1 then asks the view model to
 * refresh.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.health.platform.client.proto.ErrorMessages;

import app.main.AppDrawerViewModel;
import app.model.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardToggleAction implements Function0, g5.Function0 {
    public final int mode;
    public final AppSettings prefs;
    public final Context context;
    public final AppDrawerViewModel viewModel;
    public final M.b0_2 statusState;

    public KeyboardToggleAction(AppSettings prefs, Context context, AppDrawerViewModel viewModel, M.b0_2 statusState) {
        this.mode = 1;
        this.prefs = prefs;
        this.context = context;
        this.viewModel = viewModel;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AppSettings appSettings = this.prefs;
                boolean keyboardEnabled = appSettings.isKeyboardEnabled();
                SharedPreferences sharedPreferences = appSettings.prefs;
                if (keyboardEnabled) {
                    String key = appSettings.keyboardKey;
                    // First enable of the keyboard only records the event and marks it as seen
                    if (!sharedPreferences.getBoolean(key, false)) {
                        this.viewModel.telemetry.logEvent("KEYBOARD");
                        ErrorMessages.putBoolean(sharedPreferences.edit(), key, true);
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the keyboard is off or the first-enable mark is already stored; for
                // example, with the keyboard enabled and no mark, the first call returns early and
                // only the second call flips the setting.
                boolean toggled = !appSettings.isKeyboardEnabled();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(appSettings.keyboardToggleKey, toggled).apply();
                editor.apply();
                // The text follows isKeyboardEnabled read after the write, not the local toggled
                // value.
                int enabledText = appSettings.isKeyboardEnabled() ? 2131820912 : 2131820908;
                String string = this.context.getString(enabledText);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.statusState.setValue(string);
                return Unit.INSTANCE;
            default:
                AppSettings appSettings3 = this.prefs;
                String key2 = appSettings3.shortcutKey;
                SharedPreferences sharedPreferences2 = appSettings3.prefs;
                // A missing shortcut key reads as false, so the first call stores true.
                ErrorMessages.putBoolean(sharedPreferences2.edit(), key2, !sharedPreferences2.getBoolean(key2, false));
                int enabledText2 = sharedPreferences2.getBoolean(key2, false) ? 2131820912 : 2131820908;
                String string2 = this.context.getString(enabledText2);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                this.statusState.setValue(string2);
                // Refresh runs last, after the preference and the status text are updated.
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }

    public KeyboardToggleAction(AppSettings prefs, AppDrawerViewModel viewModel, Context context, M.b0_2 statusState) {
        this.mode = 0;
        this.prefs = prefs;
        this.viewModel = viewModel;
        this.context = context;
        this.statusState = statusState;
    }
}
