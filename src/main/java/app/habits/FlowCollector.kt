/*
 * Turns the list state into a snapshot flow via StateReader and passes it through u5.D_2.h, then
 * hands that flow and a BooleanStateSuspendLambda over dao to u5.D_2.g.
 */
package app.habits

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.shared.StateReader

internal class FlowCollector(
    private val repository: LazyListState,
    private val dao: y0.F0_2,
) {
    suspend fun run() {
        val flow1 = u5.D_2.h(snapshotFlow(StateReader(10, repository)))
        val otherFlow = BooleanStateSuspendLambda(dao, null)

        u5.D_2.g(
            flow1,
            otherFlow,
        )
    }

}
