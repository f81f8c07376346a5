package app.lifecycle

import M.Q0_2
import M.o0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import u5.L_2

// Collects the flow into the owner directly when no context is given,
// otherwise collects it inside the given context.
suspend fun RepeatWhenStartedCoroutine(context: CoroutineContext, flow: L_2, owner: o0_2) {
    // An empty context means no switch is needed, so collection runs in the caller's context.
    if (context == EmptyCoroutineContext) {
        flow.b(Q0_2(owner, 2))
    } else {
        withContext(context) {
            CollectFlowCoroutine(flow, owner)
        }
    }
}
