package app.lifecycle

import M.Q0_2
import M.o0_2
import u5.L_2

// Collects the flow into the owner.
suspend fun CollectFlowCoroutine(flow: L_2, owner: o0_2) {
    // The second argument differs from the one used when collecting directly without a context.
    flow.b(Q0_2(owner, 3))
}
