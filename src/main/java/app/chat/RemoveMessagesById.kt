/*
 * Waits 450 ms, then drops every message whose id is in idsToRemove from the UI state.
 */
package app.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class RemoveMessagesById(private val viewModel: ChatGptViewModel, private val idsToRemove: LinkedHashSet<String>) { suspend fun remove() { delay(450L); viewModel.uiState.update { state -> state.copy(messages = state.messages.filterNot { it.id in idsToRemove }) } } }
