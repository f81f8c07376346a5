/*
 * Draws the label of an animated content switch: a check mark when the Boolean state is true,
 * otherwise the text Enable, using the label style read from AppTheme.LocalTextStyles.
 */
package app.habits;

import kotlin.Unit;
import app.chat.ui.Texts;
import app.theme.AppTheme;
import app.theme.ChatTextStyles;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import r.h_2;

public final class AnimatedLabelContent implements Function4 {
    /**
     * Holds no fields, so the one shared instance serves every label.
     */
    public static final AnimatedLabelContent INSTANCE = new AnimatedLabelContent();

    @Override
    public final Object invoke(Object x, Object x0, Object x1, Object x2) {
        h_2 animatedVisibilityScope = (h_2) x;
        boolean z = (Boolean) x0;
        M.p_2 n = (M.p_2) x1;
        ((Number) x2).intValue();
        String textOff;
        // Throws NullPointerException on a null scope before the composer is touched.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedContent");
        if (z) {
            textOff = "✓";
        } else {
            textOff = "Enable";
        }
        n.V(-314287573);
        ChatTextStyles styles = (ChatTextStyles) n.l(AppTheme.LocalTextStyles);
        n.q(false);
        Texts.StyledText(textOff, null, styles.label, 0L, z ? 0.6F : 1.0F, null, 0, 0, null, n, 0, 490);
        return Unit.INSTANCE;
    }
}
