/*
 * Defers MarkdownRenderer.renderMarkdown to a later composer invocation with the stored String,
 * font size and modifier.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final Y.o_2 modifier;
    public final long fontSize;
    public final String p1;

    public TextLambda(String p1, long fontSize, Y.o_2 modifier, int flags) {
        this.p1 = p1;
        this.fontSize = fontSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        ((Integer) p1).getClass();

        // The changed flags are the fixed value 385, passed through M.d_2.Y.
        int changed = 385;

        Y.o_2 modifier = this.modifier;
        long fontSize = this.fontSize;
        String p1Value = this.p1;

        MarkdownRenderer.renderMarkdown(
                p1Value,
                fontSize,
                modifier,
                $composer,
                M.d_2.Y(changed));

        return Unit.INSTANCE;
    }
}
