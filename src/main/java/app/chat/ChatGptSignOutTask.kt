/*
 * Signs out of the ChatGPT client and re-checks the AI status afterwards; any failure other than
 * cancellation is shown in the UI state and in a toast.
 */
package app.chat

import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private const val SIGN_OUT_FAILURE_MESSAGE = "ChatGPT sign out did not finish. Re-enable AI and try again."

internal class ChatGptSignOutTask(private val viewModel: ChatGptViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.chatClient.logOut()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Any other failure puts the same message into errorMessage and into a short toast.
            viewModel.uiState.update { ui -> ui.copy(errorMessage = SIGN_OUT_FAILURE_MESSAGE) }
            Toast.makeText(viewModel.getApplication(), SIGN_OUT_FAILURE_MESSAGE, Toast.LENGTH_SHORT).show()
        } finally {
            // The AI status is re-checked even when sign-out was cancelled.
            withContext(NonCancellable) { AiStatusCheck(viewModel)() }
        }
    }
}
