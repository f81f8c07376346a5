package appearance;

import java.util.Arrays;
import java.util.List;

import app.theme.ChatColors;
import app.theme.ColorOption;
import registry.ThemeRegistry;

/**
 * A theme ("ink") the launcher can be shown in, stored by its code under AppSettings.themeKey. The
 * options are the settings' ColorOptions: "system" (the accent colour) and "paper" (plain text colour).
 */
public class ThemeOption {
    public static final ThemeRegistry Companion = new ThemeRegistry();

    /** The theme used when nothing, or an unknown code, is stored. */
    public static final ThemeOption defaultOption =
            new ColorOption(1, "paper", "Paper", ChatColors.DARK.text, ChatColors.LIGHT.text);

    /**
     * The list holds defaultOption itself, so paper appears once, after system; this order is the
     * order of the options.
     */
    public static final List<ThemeOption> all = Arrays.asList(
            new ColorOption(0, "system", "System", ChatColors.DARK.accent, ChatColors.LIGHT.accent), defaultOption);

    /**
     * The value stored under AppSettings.themeKey; an unknown stored code falls back to
     * defaultOption.
     */
    public final String code;
    public final String label;

    public ThemeOption(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String toString() {
        return "ThemeOption(" + code + ")";
    }
}
