package app.chat.ui;

import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import standin.compose.ComposerImpl;

/** The theme's current colours and text styles (see AppTheme), under the names screens read them by. */
public final class ThemeValues {
    private ThemeValues() {
    }

    public static ChatColors colors(ComposerImpl composer) {
        return AppTheme.colors(composer);
    }

    public static ChatTextStyles textStyles(ComposerImpl composer) {
        return AppTheme.typography(composer);
    }

    /**
     * textStyles and typography return the same AppTheme.typography value, so either name can be
     * used.
     */
    public static ChatTextStyles typography(ComposerImpl composer) {
        return AppTheme.typography(composer);
    }
}
