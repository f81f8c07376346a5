package app.settings;

import M.b0_2;

/** State of a settings sheet: whether it is shown. */
public final class SettingsState {
    public final b0_2 visible;

    /**
     * The state object itself is kept, so writes made through it elsewhere are seen here.
     */
    public SettingsState(b0_2 visible) {
        this.visible = visible;
    }
}
