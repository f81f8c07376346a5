/*
 * Streams one model response as a cold flow: it posts a JSON request to the responses endpoint,
 * then reads the server-sent event body line by line and emits each parsed StreamEvent. Collection
 * ends after a Done or Failed event. An HTTP error status becomes a ChatFailure, and a body that
 * closes before completion becomes an IOException.
 */
package app.codex

import app.chat.api.ChatService
import app.chat.ui.event
import app.chat.ui.readBodyText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

internal class CodexResponseStream(
    private val client: ChatService,
    private val request: ChatRequest,
) {
    operator fun invoke(): Flow<StreamEvent> = flow {
        // The session-id header falls back to the client default, but prompt_cache_key is sent
        // only when the request itself carries a non-blank session id.
        val httpRequest = Request.Builder()
            .url(ChatService.baseUrl() + "/codex/responses")
            .header("Accept", "text/event-stream")
            .header("session-id", request.sessionId ?: client.defaultSessionId)
            .post(
                JSONObject()
                    .put("model", request.model)
                    .put("instructions", request.instructions)
                    .put("input", JSONArray().also { input -> request.input.forEach { input.put(it.toJson()) } })
                    .put("tools", JSONArray(request.tools.toString()))
                    .put("tool_choice", "auto")
                    .put("parallel_tool_calls", false)
                    .put("reasoning", JSONObject().put("effort", request.effort).put("summary", request.summary))
                    .put("store", false)
                    .put("stream", true)
                    .put("include", JSONArray().put("reasoning.encrypted_content"))
                    .apply { request.sessionId?.takeIf(String::isNotBlank)?.let { put("prompt_cache_key", it) } }
                    .toString()
                    .toRequestBody(ChatService.mediaType),
            )

        client.client.execute(httpRequest, true).use { response ->
            if (!response.isSuccessful) {
                val detail = runCatching { JSONObject(readBodyText(response)).optJSONObject("error")?.optString("message") }.getOrNull()
                // The retry flag is true for 408, 429 and any code of 500 or above, so 503 yields
                // a retryable failure; a missing or blank error message is replaced by text
                // containing the status code.
                throw ChatFailure(detail.orEmpty().ifBlank { "AI request failed (${response.code})" }, response.code == 408 || response.code == 429 || response.code >= 500)
            }

            val source = response.body?.source()
                ?: throw IOException("AI returned an empty response")
            val lines = mutableListOf<String>()
            var completed = false

            // Server-sent events: "data:" lines are collected until a blank line ends the event.
            while (!source.exhausted()) {
                val line = source.readUtf8Line() ?: break
                when {
                    line.isBlank() && lines.isNotEmpty() -> {
                        val data = lines.joinToString("\n")
                        lines.clear()
                        // The [DONE] payload and data that event() maps to null are skipped;
                        // returning from the flow here also closes the response through use.
                        if (data != "[DONE]") data.event()?.let { event -> emit(event); if (event is StreamEvent.Done || event is StreamEvent.Failed) { completed = true; return@flow } }
                    }
                    line.startsWith("data:") -> lines += line.removePrefix("data:").trim()
                }
            }

            // This is also reached when the last event has no trailing blank line, since its
            // collected data lines are never parsed.
            if (!completed) throw IOException("AI stream ended before completion")
        }
    }
}
