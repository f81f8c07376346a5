package app.assistant

/**
 * A disabled assistant is never ready. connect is tried only when not already connected.
 */
internal suspend fun AssistantViewModel.overlayReadyCheck(): Boolean {
    if (!settings.isAssistantEnabled) {
        return false
    }
    if (uiState.value.connected) {
        return true
    }
    return chatRepository.connect() != null
}
