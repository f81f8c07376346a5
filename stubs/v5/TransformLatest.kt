// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (n_2: its transform) and the
// child block it launches per value (k_2) under the scrambled names the app's files use; the real
// classes are internal to kotlinx.coroutines.
package v5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

open class n_2(@JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

class k_2(
    private val flow: n_2,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.transform(collector, value)
}
