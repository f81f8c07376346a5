package app.chat

// Waits for the local sync, restores the greeting when the input is unchanged and
// there are no messages, then clears the start job.
suspend fun ClearSessionCoroutine(viewModel: ChatSetupViewModel, expectedEmail: String) {
    viewModel.localSync.await()
    // The greeting comes back only if the user typed nothing new and no chat started meanwhile.
    if (viewModel.uiState.value.input == expectedEmail && viewModel.uiState.value.messages.isEmpty()) {
        viewModel.restoreGreeting()
    }
    // This runs on both paths, so startJob is always cleared once the sync has finished.
    viewModel.startJob = null
}
