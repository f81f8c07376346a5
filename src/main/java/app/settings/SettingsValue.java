package app.settings;

/** A value edited on a settings screen, held in the screen's state (see app.habits.StateUpdater). */
public final class SettingsValue {
    public final Object value;

    public SettingsValue(Object value) {
        this.value = value;
    }
}
