/*
 * Asks the model for a chat title under a one-minute timeout, with TitlePromptBuilder streaming
 * the reply into a shared StringBuilder. It then extracts a title and applies it only if the view
 * model is still on chatId and not sending. Timeouts and other failures are logged and dropped,
 * while other cancellation propagates.
 */
package app.chat

import android.util.Log
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

class ChatTitleGenerator(
    private val viewModel: ChatGptViewModel,
    private val chatId: String,
    private val force: Boolean,
    private val persona: ChatGptPersona,
    private val messages: List<String>,
    private val userMessage: String
) {
    suspend fun generate() {
        val title = StringBuilder()
        try {
            withTimeout(1_000L * 60) {
                TitlePromptBuilder(viewModel, persona, messages, userMessage, title).build()
            }
            val generatedTitle = ChatTextUtils.extractTitle(title.toString())
            if (generatedTitle == null) {
                Log.w("ChatGptViewModel", "Chat title generation returned no title")
                return
            }
            if (viewModel.sessionId == chatId && !viewModel.sending) applyTitle(generatedTitle)
        } catch (cancelled: TimeoutCancellationException) {
            Log.w("ChatGptViewModel", "Chat title generation timed out", cancelled)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (err: Throwable) {
            Log.w("ChatGptViewModel", "Chat title generation failed", err)
        } finally {
            // Clears summaryJob only when the view model is still on this chat.
            if (viewModel.sessionId == chatId) viewModel.summaryJob = null
        }
    }
    // Only fills in a title when none is set yet, unless forced.
    private fun applyTitle(title: String) {
        val uiState = viewModel.uiState
        if (!force && !uiState.value.chatTitle.isNullOrBlank()) return
        uiState.update { state ->
            val titleEmpty = state.chatTitle.isNullOrBlank()
            // Re-checked inside update because the title may have been set after the earlier
            // check.
            if (!force && !titleEmpty) return@update state
            state.copy(chatTitle = title)
        }
        viewModel.saveSessionLog()
    }
}
