package app.theme;

import runtime.MutableState;

/** The picked font's state (FontSelection.a) under the name the setup settings read it by. */
public final class TextStyleSetting {
    /**
     * Same state object as FontSelection.a and FontSelection.selected, so all three names see one
     * value.
     */
    public static final MutableState STATE = FontSelection.a;

    private TextStyleSetting() {
    }
}
