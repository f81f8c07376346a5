package app.ui;

import standin.compose.ComposerImpl;

/** The chat screen's header in its compiled composable form: the chat's title on one line. */
public final class ChatHeaderKt {
    private ChatHeaderKt() {
    }

    public static void ChatHeader(String title, ComposerImpl composer, int changed) {
        // The style is read from ChatTextStyles.DEFAULT, not from the text-style local, so a
        // provided style does not change the header.
        app.chat.ui.Texts.StyledText(title, null, app.theme.ChatTextStyles.DEFAULT.title, 0L, 1.0f, null, 1, 2, null, composer, 0, 2);
    }
}
