package app.evvibex.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The effect of CloseUtils.CountdownCard: once a second it stores the time in [now] and the
 * package's pause state at that time in [status], so the card counts down and moves on from
 * waiting to open to expired.
 */
class StatusTicker(
    val store: PauseStore,
    val packageName: String,
    val status: runtime.MutableState,
    val now: runtime.MutableLongState,
    val completion: Any?,
) : functions.BiCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            while (true) {
                // One clock reading feeds both states, so the countdown and the pause state always
                // agree.
                val time = System.currentTimeMillis()
                now.setLongValue(time)
                status.setValue(store.stateFor(packageName, time))
                // With a one-second step, the card changes state at most a second late.
                delay(1000)
            }
        }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}
