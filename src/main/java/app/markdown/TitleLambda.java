/*
 * Draws a G0.f title at full width through J.G_2.b. It uses the G0.K_2 held in the field named
 * color, with its line height set to 1.38 times its font size. That style is then passed to
 * MarkdownRenderer.applyCodeStyle together with the long field named style.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final Y.o_2 modifier;
    public final G0.K_2 color;
    public final long style;
    public final G0.f title;

    public TitleLambda(G0.f title, Y.o_2 modifier, G0.K_2 color, long style) {
        this.title = title;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        int flags = ((Number) p1).intValue();

        // When the low two bits equal 2 and C() returns true, only Q() runs.
        if ((flags & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            Y.o_2 modifier = androidx.compose.foundation.layout.c_2.b(this.modifier, 1.0f);

            G0.K_2 baseStyle = color;

            long baseFontSize = baseStyle.a.b;
            K5.d_2.f(baseFontSize);

            // Line height derived from the font size
            long lineHeight = K5.d_2.x(0xff00000000L & baseFontSize, S0.m_2.c(baseFontSize) * 1.38f);

            // Only the seventh argument, the line height, carries a new value. Color and font size
            // are passed as 0L.
            G0.K_2 boostedStyle = G0.K_2.a(
                    baseStyle,
                    0L,
                    0L,
                    null, null, null,
                    0,
                    lineHeight,
                    null,
                    16646143
            );

            G0.K_2 finalStyle =
                    MarkdownRenderer.applyCodeStyle(boostedStyle, style, $composer);

            J.G_2.b(
                    title,
                    modifier,
                    0L, 0L, 0L, 0L,
                    0, false, 0, 0,
                    null, null,
                    finalStyle,
                    $composer,
                    0
            );
        }

        return Unit.INSTANCE;
    }
}
