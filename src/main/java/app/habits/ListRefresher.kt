/*
 * Scrolls the list to its top when the state's list is non-empty, then sets the int state to -1.
 */
package app.habits

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ListRefresher(
    private val repository: LazyListState,
    private val isEmptyState: MutableState<*>,
    private val progress: MutableIntState,
) {
    suspend fun run() {
        // The state must hold a List, or the cast throws.
        if ((isEmptyState.value as List<*>).isNotEmpty()) {
            repository.scrollToItem(0, 0)
        }
        progress.intValue = -1
    }

}
