/*
 * Draws the content of an AnimatedVisibility block as a clickable label. The invocation ignores
 * its third argument and picks the label text from isNewReply. It reads the label style and colors
 * from the app theme composition locals, puts a clip and the surface color behind StyledText, and
 * binds onClick as the click action.
 */
package app.markdown;

import M.W0_2;

public final class JumpToLatestButton implements g5.f {
    public final boolean isNewReply;
    public final g5.a_2 onClick;

    public JumpToLatestButton(boolean z, g5.a_2 function0) {
        this.isNewReply = z;
        this.onClick = function0;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        r.u_2 animatedVisibility = (r.u_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        ((Number) obj3).intValue();
        h5.i.e(animatedVisibility, "$this$AnimatedVisibility");
        // Only the label text depends on isNewReply. The click action is onClick in both cases.
        String text = this.isNewReply ? "New reply ↓" : "Jump to latest ↓";
        composer.V(-314287573);
        app.theme.ChatTextStyles chatTextStyles = (app.theme.ChatTextStyles) composer.l(app.theme.AppTheme.ChatTextStylesLocal);
        composer.q(false);
        G0.K_2 labelStyle = chatTextStyles.labelStyle;
        composer.V(2143234154);
        W0_2 compositionLocal = app.theme.AppTheme.ChatColorsLocal;
        app.theme.ChatColors chatColors = (app.theme.ChatColors) composer.l(compositionLocal);
        composer.q(false);
        long labelColor = chatColors.onSurface;
        Y.o_2 clipped = T1.H_2.l(androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 0.0f, 0.0f, 0.0f, 6, 7), C.e_2.a(999));
        composer.V(2143234154);
        app.theme.ChatColors chatColors2 = (app.theme.ChatColors) composer.l(compositionLocal);
        composer.q(false);
        Y.o_2 background = androidx.compose.foundation.a_2.a(clipped, chatColors2.surface, f0.r_2.a);
        composer.V(1849434622);
        // The interaction source is created only when the remembered slot holds M.l_2.a. Otherwise
        // the clickable gets the same instance on each recomposition.
        Object remembered = composer.L();
        if (remembered == M.l_2.a) {
            remembered = new w.i();
            composer.f0(remembered);
        }
        w.i interactionSource = (w.i) remembered;
        composer.q(false);
        app.chat.ui.Texts.StyledText(text,
                androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.e(background, interactionSource, null, false, null,
                this.onClick, 28), 14, 8), labelStyle, labelColor, 0.0f, null, 0, 0, null, composer, 0, 496);
        return S4.p_2.a;
    }
}
