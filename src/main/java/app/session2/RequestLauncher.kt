package app.session2

import app.flow.ValueCollector
import app.runtime.StateFlows
import app.runtime.StateScope
import app.runtime.TargetState
import app.state.SourceState

/** Observes [source] and hands every value, together with [target], to a collector in the receiving scope. */
internal fun launchRequest(source: SourceState, target: TargetState): suspend StateScope.() -> Unit = {
    StateFlows.observe(SourceReader(source, 0)).collect(ValueCollector(this, source, target, 2))
}
