package app.chat.ui;

/** The backup screens' controls: an explanatory caption, a text button and a flag's value. */
public final class SettingsControls {
    private SettingsControls() {
    }

    /** A paragraph of explanation (the caption under a section). */
    public static void SectionTitle(String text, runtime.Composer composer, int changed) {
        // Both wrappers forward changed unaltered, so the callee reads the same change bits.
        CloseUtils.Caption(text, composer, changed);
    }

    /** A text button that takes clicks only while enabled. */
    public static void ActionButton(String text, boolean enabled, g5.a_2 onClick, runtime.Composer composer, int changed) {
        FtwRootHelper.ActionButton(text, enabled, onClick, composer, changed);
    }

    /** The current value of a Boolean state. */
    public static boolean getStateBoolean(M.b0_2 state) {
        // A state holding null throws NullPointerException and one holding a non-Boolean throws
        // ClassCastException; there is no default.
        return ((Boolean) state.getValue()).booleanValue();
    }
}
