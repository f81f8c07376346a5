/*
 * Draws a String in a smaller variant of the chat body style. The text is passed through p5.j.E0.
 * The style copies the body style from ChatThemeLocals.LocalTextStyles, sets font L0.i.k and uses
 * 0.86 times the body font size. MarkdownRenderer.applyCodeStyle then adds the stored color, and
 * J.G_2.a draws the text with a modifier built by T1.v_2.
 */
package app.markdown;

import app.theme.ChatTextStyles;
import app.theme.ChatThemeLocals;

import M.W0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String p2;
    public final long color;

    public LabelLambda(String p2, long j) {
        this.p2 = p2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        // When the low two bits of p1 equal 2 and C() returns true, only Q() runs.
        if ((((Number) p1).intValue() & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            String text = p5.j.E0(p2).toString();

            Y.o_2 modifier = T1.v_2.r(
                    Y.l_2.a,
                    T1.v_2.v($composer)
            );

            // Each read of LocalTextStyles sits between V(-314287573) and q(false).
            // LayoutContentLambda brackets the same read the same way.
            $composer.V(-314287573);

            W0_2 textStylesLocal = ChatThemeLocals.LocalTextStyles;
            ChatTextStyles chatStyles = (ChatTextStyles) $composer.l(textStylesLocal);

            $composer.q(false);

            G0.K_2 baseLabel = chatStyles.body;

            L0.v_2 font = L0.i.k;

            $composer.V(-314287573);

            // Read the style again to take its font size
            ChatTextStyles freshChatStyles = (ChatTextStyles) $composer.l(textStylesLocal);

            $composer.q(false);

            long baseFontSize = freshChatStyles.body.a.b;
            K5.d_2.f(baseFontSize);

            // Keeps the unit bits and scales the value
            long scaledFontSize = K5.d_2.x(
                    0xff00000000L & baseFontSize,
                    S0.m_2.c(baseFontSize) * 0.86f
            );

            // The scaled size goes in the third position and L0.i.k in the fifth. The color stays
            // 0L here, and applyCodeStyle applies the stored color next.
            G0.K_2 adjustedLabel = G0.K_2.a(
                    baseLabel,
                    0L,
                    scaledFontSize,
                    null,
                    font,
                    null,
                    0,
                    0L,
                    null,
                    16777181
            );

            G0.K_2 styled = MarkdownRenderer.applyCodeStyle(adjustedLabel, color, $composer);

            J.G_2.a(
                    text,
                    modifier,
                    0L, 0L, 0L, 0L, 0, false, 0, 0,
                    null,
                    styled,
                    $composer,
                    0, 0, 65532
            );
        }

        return Unit.INSTANCE;
    }
}
