package ui.onboarding;

import app.chat.ui.Texts;
import app.dispatch2.ActionDispatcher;

/**
 * The notice shown before the system's accessibility settings: the fixed title, message and
 * CONTINUE action of a MessageDialogState. CONTINUE runs onAction and then onDismiss; dismissing
 * the dialog runs onDismiss only.
 */
public final class MessageDialog {
    /**
     * The title, message and label are public constants, so other code can refer to the same
     * wording.
     */
    public static final String TITLE = "Accessibility access";
    public static final String MESSAGE = "FTW uses Android's Accessibility API only for features you turn on: double-tap to lock, plus lock and screenshot commands from search.\n\nIt never reads your screen content, collects nothing, and nothing leaves your device.\n\nOn the next screen, choose ftw and turn it on.";
    public static final String ACTION_LABEL = "CONTINUE";

    private MessageDialog() {
    }

    public static void show(MessageDialogState state, M.p_2 composer, int changed) {
        // state.onDismiss is the first argument, so dismissing the dialog runs it alone, without
        // onAction.
        p0.c_2.a(state.onDismiss, null, (c, ch) -> {
            Texts.StyledText(TITLE, null, null, 0L, 0.0f, null, 0, 0, null, (M.p_2) c, 0, 2);
            Texts.StyledText(MESSAGE, null, null, 0L, 0.0f, null, 0, 0, null, (M.p_2) c, 0, 2);
            // Only the action label gets a modifier, built around an ActionDispatcher holding the
            // state; the title and message pass null there.
            Texts.StyledText(ACTION_LABEL, androidx.compose.foundation.a_2.f(Y.l_2.a, false, null, new ActionDispatcher(8, state), 7), null, 0L, 0.0f, null, 0, 0, null, (M.p_2) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }
}
