package app.shared

import androidx.compose.foundation.lazy.LazyListState

/**
 * A snapshot read of a list state (FlowCollector, kind 10): whether the list is scrolling, and whether it can
 * scroll forward and backward, as the triple BooleanStateSuspendLambda reads.
 */
class StateReader(private val kind: Int, private val state: LazyListState) : () -> S4.n_2 {
    /**
     * All three values are read fresh on each call, in the order scrolling, forward, backward.
     */
    override fun invoke(): S4.n_2 = S4.n_2(state.isScrollInProgress, state.canScrollForward, state.canScrollBackward)
}
