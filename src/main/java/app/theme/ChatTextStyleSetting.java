package app.theme;

import runtime.MutableState;

/** The picked ink's state (ColorSelection.a) under the name the setup settings read it by. */
public final class ChatTextStyleSetting {
    /**
     * This is the same state object as ColorSelection.a, so a write through either name is seen
     * through both.
     */
    public static final MutableState STATE = ColorSelection.a;

    private ChatTextStyleSetting() {
    }
}
