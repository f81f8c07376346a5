// Stand-in for kotlinx.coroutines.flow's FlowKt operators under the scrambled name the app's files use:
// h is distinctUntilChanged, g is collectLatest (its action a suspend lambda of the app's, run as Function2).
package u5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object D_2 {
    fun <T> h(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> g(flow: Flow<T>, action: Any) {
        flow.collectLatest { value ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (action as Function2<Any?, Any?, Any?>).invoke(value, W4.c_2.of(continuation))
            }
        }
    }
}
