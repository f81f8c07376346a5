/*
 * Puts the theme's colour and text-style locals under the many names screens read them by. Each
 * colour name holds AppTheme.LocalChatColors and each text-style name holds
 * AppTheme.LocalChatTextStyles, so any name of a kind gives the same value.
 */
package app.theme;

import standin.compose.Local;

/**
 * The theme's composition locals (see AppTheme) under the names screens read them by: the colours
 * (ChatColors) and the text styles (ChatTextStyles).
 */
public final class ThemeLocals {
    /**
     * Only static fields, so there is nothing to create.
     */
    private ThemeLocals() {
    }

    public static final Local<ChatColors> LocalColors = AppTheme.LocalChatColors;
    public static final Local<ChatColors> colors = AppTheme.LocalChatColors;
    public static final Local<ChatColors> palette = AppTheme.LocalChatColors;
    public static final Local<ChatColors> COLORS = AppTheme.LocalChatColors;
    public static final Local<ChatColors> d = AppTheme.LocalChatColors;
    public static final Local<ChatTextStyles> LocalTypography = AppTheme.LocalChatTextStyles;
    public static final Local<ChatTextStyles> typography = AppTheme.LocalChatTextStyles;
    public static final Local<ChatTextStyles> textStyles = AppTheme.LocalChatTextStyles;
    public static final Local<ChatTextStyles> TYPOGRAPHY = AppTheme.LocalChatTextStyles;
    public static final Local<ChatTextStyles> e = AppTheme.LocalChatTextStyles;
    /**
     * Unlike the names above, this is a new local rather than an alias of an AppTheme local, and
     * its supplier yields AppSpacing.DEFAULT.
     */
    public static final Local<AppSpacing> LocalSpacing = new Local<>("LocalSpacing", () -> AppSpacing.DEFAULT);
}
