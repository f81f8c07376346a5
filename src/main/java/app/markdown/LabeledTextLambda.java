/*
 * Defers MarkdownRenderer.renderLabeledBlock to a later composer invocation. It passes the two
 * stored strings, the color, and the flags with bit 0 set and run through M.d_2.Y.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final String p2;
    public final String p3;
    public final long color;
    public final int flags;

    public LabeledTextLambda(String p2, String p3, long j, int i) {
        this.p2 = p2;
        this.p3 = p3;
        this.color = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        ((Integer) p1).intValue();

        int changed = M.d_2.Y(flags | 1);
        MarkdownRenderer.renderLabeledBlock(p2, p3, color, $composer, changed);

        return Unit.INSTANCE;
    }
}
