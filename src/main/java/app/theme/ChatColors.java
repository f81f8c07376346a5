package app.theme;

/**
 * The launcher's colours (packed Compose colours) as the screens read them from the theme's
 * colour local. The screens name the same few colours in several ways, so each colour is kept
 * under each name a screen reads.
 */
public class ChatColors {
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long text;
    public final long secondaryText;
    public final long tertiaryText;
    public final long accent;
    public final long divider;
    public final long highlightColor;

    // The same colours under the other names screens read.
    public final long primary;
    public final long foreground;
    public final long onSurface;
    public final long textColor;
    public final long textSize;
    public final long secondary;
    public final long muted;
    public final long mutedColor;
    public final long mutedText;
    public final long textTertiary;
    public final long placeholder;
    public final long placeholderMuted;
    public final long hint;
    public final long hintColor;
    public final long tint;
    public final long accentColor;
    public final long outline;
    public final long progressTrack;
    public final long j;
    public final long cardBackground;
    public final long fieldBackground;
    public final long error;
    public final long e;
    public final long disabled;
    public final long d;
    /** The budget bar's track and its invested (accent) and spent (secondary text) segments. */
    public final long trackBackground;
    public final long primaryAccent;
    public final long secondaryAccent;
    /** The typed text's colour and its field's fill (PermissionRequestContent's field). */
    public final long a;
    public final long i;

    /**
     * Eight base colours. Every alias is set from one of them, so the aliases of a colour always
     * match it.
     */
    public ChatColors(long background, long surface, long text, long secondaryText, long tertiaryText, long accent,
            long divider, long highlightColor) {
        this.background = background;
        this.surface = surface;
        // surfaceVariant takes divider, not surface.
        this.surfaceVariant = divider;
        this.text = text;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.accent = accent;
        this.divider = divider;
        this.highlightColor = highlightColor;
        this.primary = text;
        this.foreground = text;
        this.onSurface = text;
        this.textColor = text;
        this.textSize = text;
        this.secondary = secondaryText;
        this.muted = tertiaryText;
        this.mutedColor = tertiaryText;
        this.mutedText = tertiaryText;
        this.textTertiary = tertiaryText;
        this.placeholder = secondaryText;
        this.placeholderMuted = tertiaryText;
        this.hint = tertiaryText;
        this.hintColor = tertiaryText;
        this.tint = text;
        this.accentColor = accent;
        this.outline = divider;
        this.progressTrack = divider;
        this.j = surface;
        this.cardBackground = surface;
        this.fieldBackground = surface;
        // error is the same red in both palettes, not taken from the arguments.
        this.error = ERROR_RED;
        this.e = text;
        this.disabled = tertiaryText;
        this.d = tertiaryText;
        this.trackBackground = divider;
        this.primaryAccent = accent;
        this.secondaryAccent = secondaryText;
        this.a = text;
        this.i = surface;
    }

    /** The colours under the accessor names BudgetOverviewScreen reads them by. */
    public long primary() {
        return primary;
    }

    public long secondary() {
        return secondary;
    }

    public long muted() {
        return muted;
    }

    /**
     * This must stay declared above DARK and LIGHT. Static fields initialise in text order, so
     * below them error would be 0 in both palettes.
     */
    private static final long ERROR_RED = argb(0xFFE57373);

    private static long argb(int argb) {
        // Puts the 32-bit ARGB value into the high 32 bits, the packed sRGB colour form.
        // 0xFF000000 becomes 0xFF00000000000000, and the sign extension from the int cast is
        // shifted out.
        return ((long) argb) << 32;
    }

    /** White text on black, the launcher's usual look. */
    public static final ChatColors DARK = new ChatColors(argb(0xFF000000), argb(0xFF121212), argb(0xFFFFFFFF),
            argb(0xB3FFFFFF), argb(0x80FFFFFF), argb(0xFF4FC3F7), argb(0x33FFFFFF), argb(0x1FFFFFFF));

    public static final ChatColors LIGHT = new ChatColors(argb(0xFFFFFFFF), argb(0xFFF2F2F2), argb(0xFF000000),
            argb(0xB3000000), argb(0x80000000), argb(0xFF0277BD), argb(0x33000000), argb(0x1F000000));
}
