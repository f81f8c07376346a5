/*
 * Scrolls the owner's list state to the given item index with zero offset, at default scroll
 * priority.
 */
package app.sync2

import lists.ScrollToIndexAction
import scroll.ScrollPriority

class PositionedJob(
    private val owner: AssistantRepository,
    private val position: Int,
) {
    suspend fun run() {
        val repo = owner.listHolder
        val context = repo.state
        val viewModel = ScrollToIndexAction(context, position, 0, null)
        context.scroll(ScrollPriority.Default, viewModel)
    }
}
