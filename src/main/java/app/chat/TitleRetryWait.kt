/*
 * Delegates to runChatTurn on the view model with 0, suspending until it returns.
 */
package app.chat

internal class TitleRetryWait(private val viewModel: ChatGptViewModel) { suspend fun run() { viewModel.runChatTurn(0) } }
