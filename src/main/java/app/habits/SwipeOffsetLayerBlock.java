/*
 * A graphics-layer block that reads the animatable's current value twice: once passed unchanged to
 * q, and once to compute the value given to b.
 */
package app.habits;

public final class SwipeOffsetLayerBlock implements g5.c_2 {
    public final s.d_2 offsetState;
    /**
     * Divisor for the fade. With 200, an offset of -100 gives 1 - 0.5 * 0.4 = 0.8, -300 clamps to
     * 0.6, and any positive offset clamps to 0 and keeps 1.
     */
    public final float maxOffset;

    public SwipeOffsetLayerBlock(s.d_2 animatable, float f) {
        this.offsetState = animatable;
        this.maxOffset = f;
    }

    @Override
    public final Object k(Object obj) {
        canvas.O_2 layerScope = (canvas.O_2) obj;
        h5.i.e(layerScope, "$this$graphicsLayer");
        s.d_2 animatable = this.offsetState;
        layerScope.q(((Number) animatable.d()).floatValue());
        // fade out up to 40% as the item is dragged towards the left
        layerScope.b(1.0f - (T1.G_2.l((-((Number) animatable.d()).floatValue()) / this.maxOffset, 0.0f, 1.0f) * 0.4f));
        return S4.p_2.a;
    }
}
