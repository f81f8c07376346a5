/*
 * Defers a MarkdownRenderer call on a Z5.t_2 node to a later composer invocation. Kind 0 calls
 * renderChildren and any other kind calls renderNode. Both get the stored long and the flags with
 * bit 0 set after M.d_2.Y.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {
    public final int kind;
    public final Z5.t_2 p2;
    public final long p4;
    public final int p3;

    /**
     * j becomes p4, i becomes p3 and i2 becomes kind.
     */
    public RowLambda(Z5.t_2 node, long j, int i, int i2) {
        this.kind = i2;
        this.p2 = node;
        this.p4 = j;
        this.p3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = M.d_2.Y(this.p3 | 1);
                Z5.t_2 node = this.p2;
                long j = this.p4;
                MarkdownRenderer.renderChildren(node, j, composer, i2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags = M.d_2.Y(this.p3 | 1);
                MarkdownRenderer.renderNode(this.p2, this.p4, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
