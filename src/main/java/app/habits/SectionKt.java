package app.habits;

/**
 * A section of one message in the compiled composable form that ContentWrapper (kind 0) calls:
 * (changed flags, composer, onRemove, content, message). The message is shown; a tap on it hands the
 * message to content, and its "Remove" action runs onRemove.
 */
public final class SectionKt {
    private SectionKt() {
    }

    public static void Section(int changed, M.p_2 composer, g5.a_2 onRemove, g5.c_2 content, String message) {
        // A tap hands content the same string that is shown; the Remove tap below calls onRemove
        // with no argument.
        standin.compose.Texts.text(composer, androidx.compose.foundation.a_2.f(Y.l_2.a, false, null, () -> content.k(message), 7), message);
        standin.compose.Texts.text(composer, androidx.compose.foundation.a_2.f(Y.l_2.a, false, null, onRemove, 7), "Remove");
    }
}
