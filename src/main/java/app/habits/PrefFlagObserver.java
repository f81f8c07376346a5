package app.habits;

import app.model.AppSettings;

// Sets the target state to true once the stored flag is on.
public final class PrefFlagObserver implements androidx.lifecycle.Observer {
    public final runtime.StateHolder flagState;
    public final AppSettings settings;

    public PrefFlagObserver(AppSettings owner, runtime.StateHolder flagState) {
        this.settings = owner;
        this.flagState = flagState;
    }

    @Override
    public void onChanged(Object ignored) {
        // A false or missing flag leaves the state as it is; this observer never sets it back to
        // false.
        if (settings.preferences.getBoolean(settings.flagKey, false)) {
            flagState.setValue(Boolean.TRUE);
        }
    }
}
