// Stand-in for R8-merged library helpers under a made-up name the app's files use:
// flags = kotlin.text.Regex's ensureUnicodeCase (case-insensitive patterns also fold Unicode case).
// Other members belong to other classes and are added by those who need them.
package app.persona;

import java.util.regex.Pattern;

public final class PersonaPresetParser {
    private PersonaPresetParser() {
    }

    public static int flags(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
