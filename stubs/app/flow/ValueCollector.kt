// Stand-in for the collector of a Compose effect's snapshotFlow under a made-up name the app's files
// use (scope, source, target, kind): each value collected from the source goes into the target state.
package app.flow

import app.runtime.StateScope
import app.runtime.TargetState
import app.state.SourceState
import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(val scope: StateScope, val source: SourceState, val target: TargetState, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}
