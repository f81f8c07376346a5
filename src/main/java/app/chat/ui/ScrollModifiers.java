package app.chat.ui;

import standin.compose.ComposerImpl;

/** Vertical scrolling (T1.v_2: rememberScrollState, verticalScroll) under the names the habit editor calls. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /**
     * Both methods only forward to T1.v_2, so a change in scroll behaviour belongs there.
     */
    public static app.sync.E0_2 rememberScrollState(ComposerImpl composer) {
        return T1.v_2.v(composer);
    }

    public static standin.compose.ModifierNames verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return T1.v_2.y(modifier, state);
    }
}
