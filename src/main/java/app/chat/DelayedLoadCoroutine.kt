/*
 * Each call waits 250 ms before marking history as searching, and the search itself runs on the IO
 * dispatcher.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Debounces history searching and publishes results only while the query is still current.
suspend fun DelayedLoadCoroutine(viewModel: ChatSetupViewModel, query: String) {
    delay(250)
    viewModel.history.update { it.copy(isSearching = true) }
    val results = withContext(Dispatchers.IO) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> app.chat.history.SearchChatsJob(null, query, viewModel.sessionStore).invoke(this, cont) } as List<*>
    }
    // When the query has changed, latest is returned unchanged, so these results are dropped and
    // isSearching is not cleared here.
    viewModel.history.update { latest ->
        if (latest.query == query) {
            latest.copy(items = results, isSearching = false, canLoadMore = false)
        } else {
            latest
        }
    }
}
