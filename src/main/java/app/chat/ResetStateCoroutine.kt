package app.chat

// Reloads the usage.
suspend fun ResetStateCoroutine(viewModel: ChatSetupViewModel) {
    viewModel.loadUsage(false)
}
