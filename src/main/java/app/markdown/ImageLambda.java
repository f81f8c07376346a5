/*
 * Defers a MarkdownRenderer block call to a later composer invocation. Kind 0 casts the stored
 * Z5.a_2 to U5.a_2 for renderTableBlock, and any other kind casts it to Z5.r_2 for
 * renderListBlock.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    public final int kind;
    public final Z5.a_2 p2;
    public final long p4;
    public final int p3;

    /**
     * Arguments map by position, not by name: j goes to p4, i to p3 and i2 to kind.
     */
    public ImageLambda(Z5.a_2 p2, long j, int i, int i2) {
        this.kind = i2;
        this.p2 = p2;
        this.p4 = j;
        this.p3 = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        ((Integer) p1).intValue();

        // p3 with bit 0 set goes through M.d_2.Y, so 4 becomes 5.
        int changedFlags = M.d_2.Y(p3 | 1);
        long tableTextStyle = p4;

        switch (kind) {
            case 0:
                U5.a_2 table = (U5.a_2) p2;
                MarkdownRenderer.renderTableBlock(table, tableTextStyle, $composer, changedFlags);
                break;
            default:
                Z5.r_2 list = (Z5.r_2) p2;
                MarkdownRenderer.renderListBlock(list, tableTextStyle, $composer, changedFlags);
                break;
        }

        return Unit.INSTANCE;
    }
}
