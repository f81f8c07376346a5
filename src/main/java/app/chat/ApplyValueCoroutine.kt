package app.chat

// Reloads the usage, passing whether a value was given.
suspend fun ApplyValueCoroutine(viewModel: ChatSetupViewModel, value: Int?) {
    // True only when a value was given, including zero.
    viewModel.loadUsage(value != null)
}
