package app.lifecycle

import M.o0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import u5.L_2

// Collects the flow into the scope while the lifecycle is at least in minState;
// rejects INITIALIZED and does nothing once the lifecycle is destroyed.
suspend fun LifecycleRepeatCoroutine(
    scope: o0_2,
    lifecycle: Lifecycle,
    minState: State,
    context: CoroutineContext,
    flow: L_2
) {
    // Work cannot start before the lifecycle has left INITIALIZED, so that state is refused up
    // front.
    require(minState != State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }
    // A destroyed lifecycle never restarts, so entering the repeat block would never run the work.
    if (lifecycle.currentState == State.DESTROYED) {
        return
    }
    // The block is cancelled when the state drops below minState and restarted each time it is
    // reached again.
    lifecycle.repeatOnLifecycle(minState) {
        RepeatWhenStartedCoroutine(context, flow, scope)
    }
}
