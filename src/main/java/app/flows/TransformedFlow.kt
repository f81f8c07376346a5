package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow over [upstream] (HabitsLoader, kind 4: the check-ins' change stamp), whose values pass on unchanged. */
class TransformedFlow(private val kind: Int, private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each upstream value goes on as is, and completion and errors pass through collect.
        upstream.collect { collector.emit(it) }
    }
}
