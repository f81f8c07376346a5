package app.habits;

import app.chat.ui.Texts;

/**
 * A plain styled text (text, modifier, style) in its compiled composable form (composer, changed
 * flags, defaults mask), the composable that ComposeLambda's variant 0 restarts.
 */
public final class StubKt {
    private StubKt() {
    }

    /**
     * Only text, modifier and style are passed on; every other argument of StyledText is given as
     * zero or null.
     */
    public static void TextView(String text, Y.o_2 modifier, G0.K_2 style, M.p_2 composer, int changed, int defaults) {
        Texts.StyledText(text, modifier, style, 0L, 0.0F, null, 0, 0, null, composer, changed, defaults);
    }
}
