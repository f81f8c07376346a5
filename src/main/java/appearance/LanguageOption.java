package appearance;

import java.util.Arrays;
import java.util.List;

/**
 * A language the launcher can be shown in, stored by its code under AppSettings.languageKey;
 * "system" follows the device.
 */
public class LanguageOption {
    public static final Companion Companion = new Companion();

    /**
     * The first entry of all. Its code "system" means the device language is followed.
     */
    public static final LanguageOption defaultOption = new LanguageOption("system", "System default");

    public static final List<LanguageOption> all = Arrays.asList(defaultOption, new LanguageOption("en", "English"));

    /**
     * equals is not overridden, so two options with the same code are equal only when they are the
     * same object. Compare code instead.
     */
    public final String code;
    public final String label;

    public LanguageOption(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String toString() {
        // Shows only the code, so options that share a code and differ in label print alike.
        return "LanguageOption(" + code + ")";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
