package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Launched once a reply's text starts: the tool rows [toolIds] were just marked collapsing, so after
 * their hide animation (380 ms in the chat screen) they are dropped from the messages.
 */
class FinishToolMessages(
    private val viewModel: ChatGptViewModel,
    private val toolIds: Set<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400L)
        viewModel.uiState.update { state -> state.copy(messages = state.messages.filterNot { it.id in toolIds }) }
    }
}
