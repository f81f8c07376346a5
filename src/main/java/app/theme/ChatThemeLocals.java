package app.theme;

import standin.compose.Local;

/** The theme's colour and text-style locals (see AppTheme) under the names the chat screens use. */
public final class ChatThemeLocals {
    private ChatThemeLocals() {
    }

    /**
     * These are AppTheme's local objects, so a value provided for AppTheme.LocalChatColors or
     * LocalChatTextStyles is what these read.
     */
    public static final Local<ChatColors> LocalColors = AppTheme.LocalChatColors;
    public static final Local<ChatTextStyles> LocalTextStyles = AppTheme.LocalChatTextStyles;
}
