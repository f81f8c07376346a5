package app.habits;

import app.chat.ui.Texts;
import app.chat.ui.ThemeValues;

/**
 * Composable singletons of the setup screen. statusContent is the animated status at the end of a
 * setup row (scope, granted, composer, changed): a check mark once granted, an arrow otherwise.
 */
public final class ConfigSnapshotHelper {
    private ConfigSnapshotHelper() {
    }

    /**
     * Built once for the class, so every setup row shares the same composable lambda.
     */
    public static final U.a_2 statusContent = new U.a_2(-1950410453,
            (kotlin.jvm.functions.Function4) (scope, granted, composer, changed) -> {
                M.p_2 c = (M.p_2) composer;
                // granted arrives boxed, so a null value would fail on unboxing.
                boolean isGranted = (Boolean) granted;
                Texts.StyledText(isGranted ? "✓" : "→", null, ThemeValues.textStyles(c).label,
                        isGranted ? ThemeValues.colors(c).accent : 0L, 0.0F, null, 0, 0, null, c, 0, 506);
                return kotlin.Unit.INSTANCE;
            }, false);
}
