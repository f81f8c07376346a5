/*
 * Collects the store's state flow into a StateCollector that owns a new IntHolder.
 */
package app.anim

import observers.StateCollector
import refs.IntHolder

suspend fun LazyPrefsFactory.PublishStateJob() {
    val holder = IntHolder()
    store.stateFlow.collect(StateCollector(holder, 4, this))
}
