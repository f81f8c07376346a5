// Stand-in for kotlinx.coroutines.flow.Flow under the scrambled name the app's files use: b is
// collect.
package u5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface L_2 : Flow<Any?> {
    suspend fun b(collector: FlowCollector<Any?>) = collect(collector)
}
