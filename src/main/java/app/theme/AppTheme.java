package app.theme;

import androidx.compose.runtime.ProvidedValue;
import standin.compose.ComposerImpl;
import standin.compose.Local;

/**
 * The launcher's theme around a screen's content. The screens enter it under several names
 * (apply, Apply, Content, render, Theme); dark is the caller's night flag. The theme provides the
 * colours (ChatColors) and text styles (ChatTextStyles) that screens read back through the locals
 * below, under each name the screens use for them.
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static final ChatColors lightColors = ChatColors.LIGHT;
    public static final ChatColors darkColors = ChatColors.DARK;

    /**
     * Without a provider, colours fall back to DARK and text styles to DEFAULT.
     */
    public static final Local<ChatColors> LocalChatColors = new Local<>("LocalChatColors", () -> ChatColors.DARK);
    public static final Local<ChatTextStyles> LocalChatTextStyles =
            new Local<>("LocalChatTextStyles", () -> ChatTextStyles.DEFAULT);
    /**
     * The aliases are the same Local objects, so a value provided under LocalChatColors or
     * LocalChatTextStyles is read through every name.
     */
    public static final Local<ChatColors> LocalColors = LocalChatColors;
    public static final Local<ChatColors> localColors = LocalChatColors;
    public static final Local<ChatColors> ChatColorsLocal = LocalChatColors;
    public static final Local<ChatTextStyles> LocalTextStyles = LocalChatTextStyles;
    public static final Local<ChatTextStyles> localTextStyles = LocalChatTextStyles;
    public static final Local<ChatTextStyles> localChatTextStyles = LocalChatTextStyles;
    public static final Local<ChatTextStyles> ChatTextStylesLocal = LocalChatTextStyles;


    public static ChatColors colors(ComposerImpl composer) {
        return (ChatColors) composer.consume(LocalChatColors);
    }

    public static ChatTextStyles typography(ComposerImpl composer) {
        return (ChatTextStyles) composer.consume(LocalChatTextStyles);
    }

    public static ChatTextStyles current(ComposerImpl composer) {
        return typography(composer);
    }

    public static ChatTextStyles currentTheme(ComposerImpl composer) {
        return typography(composer);
    }

    public static ChatColors currentColors(ComposerImpl composer) {
        return colors(composer);
    }

    /**
     * dark picks the palette; the text styles are always DEFAULT.
     */
    public static void apply(boolean dark, U.a_2 content, ComposerImpl composer, int changed) {
        composer.V(-1208345234);
        // Both locals are provided just around content and ended right after it, so only content
        // sees these values.
        composer.startProviders(new ProvidedValue[] {
            new ProvidedValue<>(LocalChatColors, dark ? darkColors : lightColors),
            new ProvidedValue<>(LocalChatTextStyles, ChatTextStyles.DEFAULT)
        });
        // content's bits sit in the second slot of changed; (changed >> 3) & 14 moves them to the
        // first slot of content's own flags.
        content.j(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProviders();
        composer.q(false);
    }

    /**
     * Apply, Content, render and Theme all forward unchanged to apply.
     */
    public static void Apply(boolean dark, U.a_2 content, ComposerImpl composer, int changed) {
        apply(dark, content, composer, changed);
    }

    public static void Content(boolean dark, U.a_2 content, ComposerImpl composer, int changed) {
        apply(dark, content, composer, changed);
    }

    public static void render(boolean dark, U.a_2 content, ComposerImpl composer, int changed) {
        apply(dark, content, composer, changed);
    }

    public static void Theme(boolean dark, U.a_2 content, ComposerImpl composer, int changed) {
        apply(dark, content, composer, changed);
    }

    /** The colours as Kotlin screens read them (AppTheme.colors.accent): the running composition's. */
    public static final CurrentColors colors = new CurrentColors();

    public static final class CurrentColors {
        private CurrentColors() {
        }

        /**
         * Reads through ComposerImpl.current(), so it works only while a composition is running.
         */
        public long getAccent() {
            return AppTheme.colors(ComposerImpl.current()).accent;
        }

        public long getProgressTrack() {
            return AppTheme.colors(ComposerImpl.current()).progressTrack;
        }
    }

    /** The palette for a theme mode; SYSTEM follows the device's night setting. */
    public static ChatColors resolveColors(ChatColors light, ChatColors dark, ThemeMode mode) {
        if (mode == ThemeMode.SYSTEM) {
            // Only the night bits of uiMode are compared, taken from the device-wide system
            // configuration.
            int night = android.content.res.Resources.getSystem().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
            return night == android.content.res.Configuration.UI_MODE_NIGHT_YES ? dark : light;
        }
        // LIGHT and any mode other than DARK get the light palette.
        return mode == ThemeMode.DARK ? dark : light;
    }

    /** The current text styles (typography) under the short name SettingsContent reads them by. */
    public static ChatTextStyles o(ComposerImpl composer) {
        return typography(composer);
    }

    /** The current colours under the short name SettingsContent reads them by. */
    public static ChatColors j(ComposerImpl composer) {
        return colors(composer);
    }
}
