package app.theme;

import standin.compose.Local;

/** The theme's colour and text-style locals (see AppTheme) under the names the money screens use. */
public final class ChatTheme {
    private ChatTheme() {
    }

    /**
     * All six fields are AppTheme's two locals themselves, so a value provided for AppTheme's
     * local reaches every name here.
     */
    public static final Local<ChatColors> LocalChatColors = AppTheme.LocalChatColors;
    public static final Local<ChatTextStyles> LocalChatTextStyles = AppTheme.LocalChatTextStyles;
    public static final Local<ChatColors> localColors = AppTheme.LocalChatColors;
    public static final Local<ChatTextStyles> localTextStyles = AppTheme.LocalChatTextStyles;
    public static final Local<ChatColors> LOCAL_COLORS = AppTheme.LocalChatColors;
    public static final Local<ChatTextStyles> LOCAL_TEXT_STYLES = AppTheme.LocalChatTextStyles;
}
