package appearance;

import java.util.Collections;
import java.util.List;

import registry.ThemeRegistry;

/**
 * A theme ("ink") the launcher can be shown in, stored by its code under AppSettings.themeKey.
 */
public class ThemeOption {
    public static final ThemeRegistry Companion = new ThemeRegistry();

    /** The theme used when nothing, or an unknown code, is stored. */
    public static final ThemeOption defaultOption = new ThemeOption("paper", "Paper");

    public static final List<ThemeOption> all = Collections.singletonList(defaultOption);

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
