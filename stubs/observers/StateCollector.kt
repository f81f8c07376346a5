// Stand-in for a Compose state-collecting lambda under a made-up name the app's files use: each value
// collected is counted in holder and handed to the owner's published value (kind tells the caller's site).
package observers

import app.anim.LazyPrefsFactory
import kotlinx.coroutines.flow.FlowCollector
import refs.IntHolder

class StateCollector(val holder: IntHolder, val kind: Int, val owner: LazyPrefsFactory) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.element++
        owner.published = value
    }
}
