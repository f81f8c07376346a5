/*
 * Sets the state's first flag to false and sets linked to whether a chat session is stored,
 * keeping the other fields.
 */
package app.assistant

import kotlinx.coroutines.flow.update

internal suspend fun ReadyStateJob(owner: AssistantViewModel) {
        val linked = owner.chatRepository.readSession() != null
        owner.uiState.update { AssistantState(false, linked, (it as AssistantState).working, it.heard, it.reply) }
}
