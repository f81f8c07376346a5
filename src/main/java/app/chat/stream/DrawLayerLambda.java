/*
 * Restart callback that re-runs StreamComposables.drawLayer with the captured state, modifier and
 * color when invoked with a composer.
 */
package app.chat.stream;

public final class DrawLayerLambda extends h5.j implements g5.e_2 {
    public final H.o_2 $drawState;
    public final Y.o_2 $modifier;
    public final long $color;

    public DrawLayerLambda(H.o_2 drawState, Y.o_2 mod, long color, int changed) {
        super(2);
        this.$drawState = drawState;
        this.$modifier = mod;
        this.$color = color;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        M.p_2 composer = (M.p_2)p1;
        ((Number)p2).intValue();
        // The incoming int is ignored and the flags are always M.d_2.Y(1), whatever changed value
        // the constructor got.
        int dirty = M.d_2.Y(1);
        StreamComposables.drawLayer(this.$drawState, this.$modifier, this.$color, composer, dirty);
        return S4.p_2.a;
    }
}
