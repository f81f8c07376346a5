package app.sync2

import gate.Awaitable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendGate : Awaitable {
    var open: Boolean = false
        set(value) {
            field = value
            // Opening releases the caller that is waiting.
            if (value) waiter?.also { waiter = null }?.resume(Unit)
        }
    private var waiter: Continuation<Unit>? = null

    /**
     * When open, await returns at once; otherwise the new caller replaces any earlier waiter.
     */
    override suspend fun await() {
        if (open) return
        val previous = waiter
        // Release the caller that was waiting before this one.
        previous?.resume(Unit)
        suspendCoroutine<Unit> { cont ->
            waiter = cont
        }
    }
}
