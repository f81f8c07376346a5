// Stand-in for androidx.room's TransactionElement (the coroutine context element of a running transaction and
// its dispatcher) under the made-up name the app's files use.
package app.invalidation

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class ProactiveTask(val dispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ProactiveTask>

    override val key: CoroutineContext.Key<ProactiveTask>
        get() = Key
}
