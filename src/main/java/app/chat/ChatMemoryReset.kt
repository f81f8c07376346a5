/*
 * Saves the given chat history record through SaveChatJob on the IO dispatcher and discards
 * whatever the job returns.
 */
package app.chat

import app.chat.history.ChatHistoryRecord
import app.chat.history.SaveChatJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatMemoryReset(private val viewModel: ChatGptViewModel, private val request: ChatHistoryRecord) {
    suspend operator fun invoke() {
        val sessionStore = viewModel.sessionStore
        // The call suspends until the save job finishes.
        withContext(Dispatchers.IO) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> SaveChatJob(sessionStore, request, null).invoke(this, cont) } }
    }
}
