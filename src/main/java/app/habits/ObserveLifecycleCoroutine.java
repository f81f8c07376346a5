package app.habits;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import runtime.IntHolder;

/**
 * The permission setup screen's effect: every time the lifecycle owner reaches RESUMED (back from a
 * system settings page) the counter goes up by one, which recomposes the screen and re-runs its grant
 * check.
 */
public final class ObserveLifecycleCoroutine implements functions.TwoArgFunction {
    public final androidx.lifecycle.w_2 lifecycleOwner;
    public final IntHolder counter;

    public ObserveLifecycleCoroutine(androidx.lifecycle.w_2 lifecycleOwner, IntHolder counter, Continuation continuation) {
        this.lifecycleOwner = lifecycleOwner;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs once on each entry into RESUMED, including the first one when the owner is already
        // resumed.
        Function2 bump = (s, c) -> {
            counter.setIntValue(counter.intValue() + 1);
            return kotlin.Unit.INSTANCE;
        };
        // Suspends until the lifecycle is destroyed, cancelling the block on each pause and
        // starting it again on resume.
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner.getLifecycle(), Lifecycle.State.RESUMED, bump,
                (Continuation) continuation);
    }
}
