/*
 * Ready only if the assistant is enabled and it is either connected or a stored session is found.
 */
package app.assistant

internal suspend fun AssistantViewModel.overlayReadyCheck(): Boolean {
    if (!settings.isAssistantEnabled) {
        return false
    }
    if ((uiState.value as AssistantState).connected) {
        return true
    }
    return chatRepository.readSession() != null
}
