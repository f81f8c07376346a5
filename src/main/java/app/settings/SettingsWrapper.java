/*
 * Restart block for three composables that take an enabled flag, a toggle callback and prefs. Mode
 * 0 reruns AiSettings.AiSettingsRow, mode 1 reruns AiSettingsContent.Section, and any other mode
 * reruns CurrencySection.SettingsSection, each with the stored arguments.
 */
package app.settings;

import app.model.AppSettings;

import compose.runtime.ComposeUpdater;
import compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsWrapper implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function0 onToggle;
    public final AppSettings prefs;
    public final int changedFlags;

    public SettingsWrapper(boolean enabled, Function0 onToggle, AppSettings prefs, int changedFlags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.prefs = prefs;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is not used; the saved flags drive the
        // rerun instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Bit 0 is set so the rerun recomposes rather than skips.
                int updated = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                AiSettings.AiSettingsRow(this.enabled, this.onToggle, this.prefs, composer, updated);
                break;
            case 1:
                int updated2 = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                AiSettingsContent.Section(this.enabled, this.onToggle, this.prefs, composer, updated2);
                break;
            default:
                int updated3 = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                CurrencySection.SettingsSection(this.enabled, this.onToggle, this.prefs, composer, updated3);
                break;
        }
        return Unit.INSTANCE;
    }
}
