package app.filter;

import G0.K_2;

import app.chat.ui.AmountFormat;
import app.chat.ui.Texts;
import app.theme.ChatTextStyles;
import app.theme.ThemeLocals;

/**
 * caseId 0 draws a clickable text label with payload as the click callback; any other value draws
 * one character styled with payload as its text style.
 */
public final class AnimatedContentLambda implements g5.g_2 {
    public final int caseId;

    public final Object payload;

    public AnimatedContentLambda(int caseId, Object obj) {

        this.caseId = caseId;

        this.payload = obj;

    }

    @Override
    public final Object g(Object arg, Object contentArg, Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0:
                {
                    r.h_2 scope = (r.h_2) arg;
                    String str = (String) contentArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int iIntValue = ((Number) changedArg).intValue();
                    h5.i.e(scope, "$this$AnimatedContent");
                    h5.i.e(str, "label");
                    composer.V(-314287573);
                    ChatTextStyles textStyles = (ChatTextStyles) composer.l(ThemeLocals.textStyles);
                    composer.q(false);
                    K_2 textStyle = textStyles.body;
                    Y.l_2 companion = Y.l_2.a;
                    composer.V(5004770);
                    g5.a_2 onClick = (g5.a_2) this.payload;
                    // The click wrapper is stored with remember and rebuilt only when onClick
                    // changes, so the modifier keeps the same lambda across recompositions.
                    boolean changed = composer.g(onClick);
                    Object remembered = composer.L();
                    if (changed || remembered == M.l_2.a) {
                        remembered = new ForwardingAction(1, onClick);
                        composer.f0(remembered);
                    }
                    g5.a_2 clickAction = (g5.a_2) remembered;
                    composer.q(false);
                    Texts.StyledText(str, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(companion, false, null,
                            clickAction, 7), 4, 12), textStyle, 0L, 0.0f, null, 0, 0, null, composer, iIntValue >> 3 & 14, 504);
                    return S4.p_2.a;
                }
            default:
                {
                    r.h_2 scope = (r.h_2) arg;
                    char cCharValue = (Character) contentArg;
                    M.p_2 composer2 = (M.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    h5.i.e(scope, "$this$AnimatedContent");
                    Texts.StyledText(String.valueOf(cCharValue), AmountFormat.styled(Y.l_2.a), (K_2) this.payload, 0L, 0.0f, null, 0, 0, null, composer2, 48, 504);
                    return S4.p_2.a;
                }
        }
    }
}
