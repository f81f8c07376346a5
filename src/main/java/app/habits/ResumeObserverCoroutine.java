package app.habits;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The setup screen's effect: every time the lifecycle owner reaches RESUMED (the user comes back from
 * a system settings page), refreshTick goes up by one, so the grant checks run again.
 */
public final class ResumeObserverCoroutine implements g5.e_2 {
    public final androidx.lifecycle.w_2 lifecycleOwner;
    public final M.f0_2 refreshTick;

    public ResumeObserverCoroutine(androidx.lifecycle.w_2 lifecycleOwner, M.f0_2 refreshTick, Continuation continuation) {
        this.lifecycleOwner = lifecycleOwner;
        this.refreshTick = refreshTick;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        Function2 bump = (s, c) -> {
            // Only the change matters: any new value makes the readers of refreshTick recompose
            // and check the grants again.
            refreshTick.i(refreshTick.h() + 1);
            return kotlin.Unit.INSTANCE;
        };
        // The block runs at each entry into RESUMED, the first too if already resumed; this call
        // returns only when the lifecycle is destroyed.
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner.getLifecycle(), Lifecycle.State.RESUMED, bump,
                (Continuation) continuation);
    }
}
