package app.theme;

import appearance.ThemeState;

import runtime.MutableState;

/** The ink picked in the settings: MainActivity's ThemeState, which it sets from the stored ink. */
public final class ColorSelection {
    public static final MutableState a = ThemeState.state;
    /**
     * selected is the same state object as a, so either name reads and writes the one value.
     */
    public static final MutableState selected = a;

    private ColorSelection() {
    }
}
