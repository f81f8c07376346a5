package app.chat

// Reloads the usage.
suspend fun RefreshSessionCoroutine(viewModel: ChatSetupViewModel) {
    // False here differs from the flag ApplyValueCoroutine may pass.
    viewModel.loadUsage(false)
}
