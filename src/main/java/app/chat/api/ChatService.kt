package app.chat.api

import app.chat.PendingCall
import app.chat.transcript.TranscriptLine
import app.codex.ChatFailure
import app.codex.ChatRequest
import app.codex.CodexResponseStream
import app.codex.StreamEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ChatRequestFactory
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.util.UUID

/**
 * Streams model turns from the ChatGPT backend's responses endpoint as the signed-in account
 * (CodexResponseStream does the request and reads its server-sent events).
 */
class ChatService(val client: ChatRequestFactory) {
    /** Sent as session-id when a request carries no session id of its own. */
    val defaultSessionId: String = UUID.randomUUID().toString()

    /**
     * One turn as the chat screen consumes it: the reply's text deltas under one item id, each
     * finished function call both as a transcript item and as a call to run, and every other
     * finished output item for the transcript. A failed response ends the flow with ChatFailure.
     */
    fun stream(request: ChatRequest): Flow<ChatStreamEvent> = flow {
        val itemId = UUID.randomUUID().toString()
        CodexResponseStream(this@ChatService, request)().collect { event ->
            when (event) {
                is StreamEvent.TextDelta -> emit(ChatStreamEvent.TextDelta(itemId, event.delta))
                is StreamEvent.ToolCall -> {
                    emit(ChatStreamEvent.ItemDone(event))
                    emit(ChatStreamEvent.ToolCallReceived(PendingCall(event.callId, event.name, event.arguments)))
                }
                is StreamEvent.OutputItem -> emit(ChatStreamEvent.ItemDone(TranscriptLine(event.json)))
                // Rate limits and server errors are worth sending again.
                is StreamEvent.Failed -> throw ChatFailure(event.message, event.code == "rate_limit_exceeded" || event.code == "server_error")
                else -> Unit
            }
        }
    }

    companion object {
        @JvmField
        val mediaType: MediaType = "application/json".toMediaType()

        @JvmStatic
        fun baseUrl(): String = ChatRepository.baseUrl()
    }
}
