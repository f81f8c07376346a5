/*
 * Restart callback that re-runs StreamComposables.indexedDraw with the captured modifier, dirty
 * flags and layout revision.
 */
package app.chat.stream;

public final class IndexedDrawLambda extends h5.j implements g5.e_2 {
    public final int $layoutRevision;
    public final Y.o_2 $modifier;
    public final int $$dirty;

    public IndexedDrawLambda(Y.o_2 mod, int dirty, int layoutRevision) {
        super(2);
        this.$modifier = mod;
        this.$$dirty = dirty;
        this.$layoutRevision = layoutRevision;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        M.p_2 composer = (M.p_2)p1;
        ((Number)p2).intValue();
        // Bit 1 is forced into the stored flags before Y, so dirty 4 becomes 5; the incoming int
        // is ignored.
        int updated = M.d_2.Y(this.$$dirty | 1);
        StreamComposables.indexedDraw(this.$modifier, composer, updated, this.$layoutRevision);
        return S4.p_2.a;
    }
}
