/*
 * Restart block for four settings composables that take the same arguments. When run with a
 * composer, it calls the composable picked by mode again with the stored enabled flag, toggle
 * callback, prefs and view model. Mode 0 targets SetupSettings.displaySettings, 1
 * AppHelpers.GestureToggleItem, 2 AliasMacro.SettingsSection, and any other mode
 * SearchSection.ToggleSection.
 */
package app.settings;

import app.chat.ui.SetupSettings;
import app.launcher.search.SearchSection;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.settings.macro.AliasMacro;
import app.usage.tracker.AppHelpers;

import compose.runtime.ComposeUpdater;
import compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowWrapper implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function0 onToggle;
    public final AppSettings prefs;
    public final AppDrawerViewModel viewModel;
    /**
     * The flags the composable was first called with, kept so the rerun starts from the same
     * parameter state.
     */
    public final int changedFlags;

    public SettingsRowWrapper(boolean enabled, Function0 onToggle, AppSettings prefs, AppDrawerViewModel viewModel, int changedFlags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.prefs = prefs;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 forces the rerun to recompose instead of skipping; the result
                // passes through updateChangedFlags before use.
                int updated = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SetupSettings.displaySettings(this.enabled, this.onToggle, this.prefs, this.viewModel, composer, updated);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated2 = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                // Only this branch casts the toggle and composer to the types GestureToggleItem
                // takes; an object of another type makes the cast throw.
                AppHelpers.GestureToggleItem(this.enabled, (g5.a_2) this.onToggle, this.prefs, this.viewModel, (M.p_2) composer2, updated2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated3 = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                AliasMacro.SettingsSection(this.enabled, this.onToggle, this.prefs, this.viewModel, composer3, updated3);
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated4 = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SearchSection.ToggleSection(this.enabled, this.onToggle, this.prefs, this.viewModel, composer4, updated4);
                break;
        }
        return Unit.INSTANCE;
    }
}
