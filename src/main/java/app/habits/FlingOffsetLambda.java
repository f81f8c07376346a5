/*
 * Handles a fling. When enabled, it uses the horizontal component of the packed velocity only if
 * that component outweighs the vertical one. The chosen speed is scaled by 0.25 and clamped to
 * plus or minus limit. A FloatEmitter coroutine is then launched in the captured scope to move
 * offsetState toward that target. When disabled, the call does nothing.
 */
package app.habits;

import app.chat.ui.FtwRootHelper;
import app.concurrency.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

// Moves the offset by a quarter of the horizontal velocity, clamped to the limit.
public final class FlingOffsetLambda implements functions.Function1 {
    public final boolean enabled;
    public final float limit;
    public final CoroutineScope scope;
    public final animation.AnimatedValue offsetState;

    public FlingOffsetLambda(boolean enabled, float limit, CoroutineScope scope, animation.AnimatedValue offsetState) {
        this.enabled = enabled;
        this.limit = limit;
        this.scope = scope;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke(Object velocity) {
        geometry.ValueMath vm = (geometry.ValueMath) velocity;
        if (enabled) {
            long raw = vm.packedValue;
            float x = geometry.ValueMath.getX(raw);
            float y = geometry.ValueMath.getY(raw);
            // For example, a velocity of (800, 300) gives 800. A velocity of (200, 500) is mostly
            // vertical and gives 0, so the target offset becomes 0. Equal magnitudes also give 0.
            float swipeVelocity = (Math.abs(x) > Math.abs(y)) ? geometry.ValueMath.getX(vm.packedValue) : 0f;
            // With a limit of 120, 0.25 × 800 = 200 is clamped to 120, while 0.25 × -400 = -100 is
            // kept as it is.
            float targetOffset = FtwRootHelper.clampFloat(0.25f * swipeVelocity, -limit, limit);
            CoroutineBuilders.launch(scope, null, null, new FloatEmitter(offsetState, targetOffset, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
