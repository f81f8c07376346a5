package app.chat.api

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
     * One turn's reply text as the title generator consumes it: its deltas under one item id. A
     * failed response ends the flow with ChatFailure.
     */
    fun stream(request: ChatRequest): Flow<ChatStreamEvent> = flow {
        // One id per stream call, so every delta of the turn joins a single item.
        val itemId = UUID.randomUUID().toString()
        // Events other than text and failure, such as reasoning or tool calls, are dropped.
        CodexResponseStream(this@ChatService, request)().collect { event ->
            when (event) {
                is StreamEvent.TextDelta -> emit(ChatStreamEvent.TextDelta(itemId, event.delta))
                // Rate limits and server errors are worth sending again.
                is StreamEvent.Failed -> throw ChatFailure(event.message, event.code == "rate_limit_exceeded" || event.code == "server_error")
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Content type for JSON request bodies.
         */
        @JvmField
        val mediaType: MediaType = "application/json".toMediaType()

        /**
         * Delegates so both classes read the same system property.
         */
        @JvmStatic
        fun baseUrl(): String = ChatRepository.baseUrl()
    }
}
