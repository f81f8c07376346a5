package app.filter;

import G0.K_2;

import M.m0_2;

import app.chat.ui.Texts;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ThemeLocals;

import androidx.health.platform.client.proto.Y_2;

import r.u_2;

import app.layout.compose.t_2;

/**
 * Composable content with three parameters; caseId 0 shows text in a vertical layout, and any
 * other value draws the search field decoration.
 */
public final class SearchFieldContent implements g5.f {
    public final int caseId;

    public final String text;

    public SearchFieldContent(String str, int caseId) {

        this.caseId = caseId;

        this.text = str;

    }

    @Override
    public final Object i(Object arg, Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0:
                {
                    u_2 scope = (u_2) arg;
                    M.p_2 composer = (M.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    h5.i.e(scope, "$this$AnimatedVisibility");
                    Y.l_2 companion = Y.l_2.a;
                    t_2 measurePolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
                    int compositeKeyHash = composer.P;
                    m0_2 localMap = composer.n();
                    Y.o_2 modifier = Y.a_2.c(composer, companion);
                    x0.k_2.h.getClass();
                    x0.i nodeConstructor = x0.j.b;
                    composer.Z();
                    // When inserting, a new layout node is created; otherwise the existing node is
                    // reused before its properties are updated.
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    M.d_2.U(composer, x0.j.f, measurePolicy);
                    M.d_2.U(composer, x0.j.e, localMap);
                    x0.h_2 setCompositeKeyHash = x0.j.g;
                    // The key hash is written only on insert or when it changed, which avoids
                    // redundant updates on recomposition.
                    if (composer.O || !h5.i.a(composer.L(), compositeKeyHash)) {
                        Y_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    M.d_2.U(composer, x0.j.d, modifier);
                    x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 24));
                    composer.V(-314287573);
                    ChatTextStyles textStyles = (ChatTextStyles) composer.l(ThemeLocals.textStyles);
                    composer.q(false);
                    K_2 textStyle = textStyles.body;
                    Texts.StyledText(this.text, null, textStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 506);
                    composer.q(true);
                    return S4.p_2.a;
                }
            default:
                {
                    g5.e_2 innerTextField = (g5.e_2) arg;
                    M.p_2 composer2 = (M.p_2) composerArg;
                    int iIntValue = ((Number) changedArg).intValue();
                    h5.i.e(innerTextField, "innerTextField");
                    // When no stability bits are given, the change state is computed from the
                    // inner field: 4 if it changed, 2 if not.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer2.i(innerTextField) ? 4 : 2;
                    }
                    // Recomposition is skipped only when the flags say nothing changed and the
                    // composer allows skipping.
                    if ((iIntValue & 19) != 18 || !composer2.C()) {
                        composer2.V(-1204199237);
                        // The placeholder is shown only for empty text; the inner field is always
                        // drawn after it.
                        if (this.text.length() == 0) {
                            composer2.V(-314287573);
                            ChatTextStyles textStyles = (ChatTextStyles) composer2.l(ThemeLocals.textStyles);
                            composer2.q(false);
                            K_2 textStyle2 = textStyles.hint;
                            composer2.V(2143234154);
                            ChatColors colors = (ChatColors) composer2.l(ThemeLocals.colors);
                            composer2.q(false);
                            Texts.StyledText("Search anything", null, textStyle2, colors.hint, 0.0f, null, 0, 0, null, composer2, 6, 498);
                        }
                        composer2.q(false);
                        innerTextField.j(composer2, iIntValue & 14);
                    } else {
                        composer2.Q();
                    }
                    return S4.p_2.a;
                }
        }
    }
}
