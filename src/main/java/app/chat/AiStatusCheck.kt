package app.chat

import app.config.AppConfigStore

internal class AiStatusCheck(private val viewModel: ChatGptViewModel) {
    /**
     * Any exception from loading installed packages is captured in the Result instead of
     * propagating.
     */
    suspend operator fun invoke(): Result<Any?> = runCatching {
        AppConfigStore.loadInstalledPackages(viewModel.getApplication())
    }
}
