package app.settings

import app.evvibex.ui.PauseStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The effect of PauseScreenKt.EvviBexScreen: once a second it applies the store's pending changes
 * that are due and copies the paused packages, the saved and pending wait and open minutes and the
 * time into the screen's state, so the rows follow changes made elsewhere and count down.
 */
class UsagePollingLoop(
    val store: PauseStore,
    val packages: runtime.Flow,
    val waitMinutes: runtime.IntHolder,
    val openMinutes: runtime.IntHolder,
    val pendingWait: runtime.Flow,
    val pendingOpen: runtime.Flow,
    val now: runtime.MutableLongState,
    val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            while (true) {
                val time = System.currentTimeMillis()
                // Due changes are applied before the reads below, so the state shows the values in
                // force at time.
                store.applyPendingChanges(time)
                packages.setValue(store.getPackages())
                // 10 and 15 minutes are used while the preferences hold no value.
                waitMinutes.setIntValue(store.prefs.getInt("wait_minutes", 10))
                openMinutes.setIntValue(store.prefs.getInt("open_minutes", 15))
                pendingWait.setValue(store.getPendingWaitMinutes())
                pendingOpen.setValue(store.getPendingOpenMinutes())
                // now gets the same time used to apply the changes, so the countdowns agree with
                // the applied state.
                now.setLongValue(time)
                // The loop ends only when the coroutine is cancelled, which delay notices.
                delay(1000)
            }
        }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}
