/*
 * Loads one page of chat history on the IO dispatcher, records the total and loaded counts on the
 * view model, and merges the page into the voice state.
 */
package app.chat

import app.chat.history.LoadHistoryPageJob
import app.habit.ItemComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ChatItemsMerger(private val append: Boolean, private val viewModel: ChatGptViewModel) {
    suspend operator fun invoke() {
        // When append is true the page is read from offset zero; otherwise it starts after the
        // items already loaded.
        val offset = if (append) 0 else viewModel.historyLoadedCount
        val sessionStore = viewModel.sessionStore
        val page = withContext(Dispatchers.IO) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> LoadHistoryPageJob(sessionStore, offset, null).invoke(this, cont) } } as app.chat.history.ChatHistoryPage
        viewModel.historyTotalCount = page.total
        viewModel.historyLoadedCount = page.items.size + offset
        viewModel.voiceState.update { old ->
            if (old.query.isNotBlank()) return@update old.copy(isLoading = false)
            // Only ChatHistoryMeta entries are kept, and for a duplicate id the first occurrence
            // wins before ItemComparator orders the list.
            val merged = (if (append) page.items else old.items + page.items).filterIsInstance<app.chat.history.ChatHistoryMeta>().distinctBy { it.id }.sortedWith(ItemComparator(15))
            old.copy(items = merged, isLoading = false, canLoadMore = viewModel.historyLoadedCount < viewModel.historyTotalCount)
        }
    }
}
