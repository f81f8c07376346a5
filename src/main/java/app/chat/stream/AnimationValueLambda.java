/*
 * Bundles four one-argument callbacks in one class, picked by $r8$classId in k. Id 0 draws a shape
 * with a color filter under a temporary transform. Id 1 places a placeable at a horizontal offset.
 * Id 2 advances a frame-driven animation and reports the change in value, and any other id clamps
 * an animation's value to a limit and passes the new part on. The two Object fields and the float
 * are reused with a different meaning per id, so each constructor must store the kinds of object
 * that its id's branch later casts.
 */
package app.chat.stream;

public final class AnimationValueLambda extends h5.j implements g5.c_2 {
    public final int $r8$classId;
    public final Object $blurX;
    public final Object $blurY;
    /**
     * Holds the single float argument: the value handed to the transform for id 0, the fallback
     * offset for id 1, the time scale for id 2 and the clamp limit otherwise.
     */
    public final float $rotationDegrees;

    public AnimationValueLambda(v.Y0_2 state, float f, g5.c_2 onDelta) {
        super(1);
        this.$r8$classId = 2;
        this.$blurX = state;
        this.$rotationDegrees = f;
        this.$blurY = onDelta;
    }

    public AnimationValueLambda(v0.O_2 placeable, J.K_2 owner, float f) {
        super(1);
        this.$r8$classId = 1;
        this.$blurX = placeable;
        this.$blurY = owner;
        this.$rotationDegrees = f;
    }

    /**
     * Takes the id from the caller, with the float first and then the two objects;
     * ColorFilterLambda uses it with id 0, passing the shape then the filter.
     */
    public AnimationValueLambda(float f, Object first, Object second, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.$rotationDegrees = f;
        this.$blurX = first;
        this.$blurY = second;
    }

    @Override
    public final Object k(Object p1) {
        switch(this.$r8$classId) {
            case 0: {
                x0.F_2 drawScope = (x0.F_2)p1;
                drawScope.b();
                float value = this.$rotationDegrees;
                f0.h_2 shape = (f0.h_2)this.$blurX;
                f0.m_2 colorFilter = (f0.m_2)this.$blurY;
                h0.b_2 canvasScope = drawScope.i_2;
                b3.m_2 drawContext = canvasScope.j;
                // The value read here is handed back to Y_2.A in the finally block, so that step
                // runs even when drawing throws.
                long saved = drawContext.v();
                drawContext.o().d();
                try {
                    C2.c_2 transform = (C2.c_2)drawContext.b;
                    transform.x(value, 0.0f);
                    f0.t_2 canvas = ((b3.m_2)transform.i_2).o();
                    canvas.r(e0.c_2.d(0L), e0.c_2.e(0L));
                    canvas.s();
                    canvas.r(-e0.c_2.d(0L), -e0.c_2.e(0L));
                    canvasScope.d(shape, colorFilter);
                }
                finally {
                    androidx.health.platform.client.proto.Y_2.A(drawContext, saved);
                }
                return S4.p_2.a;
            }
            case 1: {
                float size;
                v0.N_2 placementScope = (v0.N_2)p1;
                // Uses the animatable's current value when the owner has one, else the fixed
                // float; the float is truncated, so 12.7 places the placeable at x 12 and y 0.
                s.d_2 animatable = ((J.K_2)this.$blurY).y;
                if(animatable != null) {
                    size = ((Number)animatable.d()).floatValue();
                }
                else {
                    size = this.$rotationDegrees;
                }
                v0.N_2.f(placementScope, ((v0.O_2)this.$blurX), ((int)size), 0);
                return S4.p_2.a;
            }
            case 2: {
                long frameTime = ((Number)p1).longValue();
                v.Y0_2 state = (v.Y0_2)this.$blurX;
                // The minimum long marks that no frame has been seen yet; storing this frame's
                // time makes the first elapsed time zero.
                if(state.b == 0x8000000000000000L) {
                    state.b = frameTime;
                }
                float current = state.e;
                s.o_2 currentVector = new s.o_2(current);
                float scale = this.$rotationDegrees;
                s.o_2 target = v.Y0_2.f;
                long playTime;
                // A scale of zero skips frame timing and asks state.a for the play time from the
                // current value, target and state.c; otherwise elapsed time is divided by the
                // scale, so 16 over 2 gives 8, and converted by j5.a_2.n.
                if(scale == 0.0f) {
                    playTime = state.a.b(new s.o_2(current), target, state.c);
                }
                else {
                    playTime = j5.a_2.n((frameTime - state.b) / scale);
                }
                // Both q and t read the old state.c, so state.c must be overwritten only after the
                // value is taken.
                float value = ((s.o_2)state.a.q(playTime, currentVector, target, state.c)).a;
                state.c = (s.o_2)state.a.t(playTime, currentVector, target, state.c);
                state.b = frameTime;
                // Delta is old minus new: going from 10 to 7 reports 3 to the callback stored in
                // $blurY.
                float delta = state.e - value;
                state.e = value;
                Float boxedDelta = delta;
                ((g5.c_2)this.$blurY).k(boxedDelta);
                return S4.p_2.a;
            }
            default: {
                s.l_2 animationScope = (s.l_2)p1;
                float limit = this.$rotationDegrees;
                float clamped;
                // A positive limit caps the value from above, a negative one caps it from below
                // and zero forces 0; with limit 100 and value 120, clamped is 100.
                if(limit > 0.0f) {
                    clamped = Math.min(((Number)animationScope.e.getValue()).floatValue(), limit);
                }
                else {
                    clamped = limit < 0.0f ? Math.max(((Number)animationScope.e.getValue()).floatValue(), limit) : 0.0f;
                }
                h5.q_2 consumed = (h5.q_2)this.$blurX;
                // Only the part not yet consumed is passed on: if 80 was consumed already, delta
                // is 20.
                float delta = clamped - consumed.i;
                // animationScope.a() is called when the consumer returns a different amount than
                // offered or when clamping changed the value, as in the 120 example.
                if(delta != ((v.Y_2)this.$blurY).a(delta) || clamped != ((Number)animationScope.e.getValue()).floatValue()) {
                    animationScope.a();
                }
                // The full offered delta is recorded, even when the consumer returned less.
                consumed.i += delta;
                return S4.p_2.a;
            }
        }
    }
}
