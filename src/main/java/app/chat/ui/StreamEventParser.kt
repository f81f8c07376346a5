/*
 * Turns a streamed response's HTTP body and its server-sent event data into StreamEvent values.
 * readBodyText reads the whole body as one string, while event parses a single event's JSON and
 * picks the StreamEvent subtype from its "type" field. Every case that cannot build a complete
 * event returns null, so callers can drop nulls and act on the rest.
 */
package app.chat.ui

import app.codex.StreamEvent
import okhttp3.Response
import org.json.JSONObject

/** The response body as text, or "" when there is none. */
fun readBodyText(response: Response): String = response.body?.string().orEmpty()

/** Parses one server-sent event's data; malformed JSON and unknown or empty events give null. */
fun String.event(): StreamEvent? {
    // runCatching turns a JSONException from malformed text into null, so a bad line is dropped
    // rather than thrown.
    val event = runCatching { JSONObject(this) }.getOrNull() ?: return null
    return when (event.optString("type")) {
        "response.output_item.done" -> {
            val item = event.optJSONObject("item") ?: return null
            val type = item.optString("type")
            if (type == "function_call" || type == "custom_tool_call") {
                // The "id" field stands in when "call_id" is blank; for example,
                // {"id":"fc_1","name":"x"} gives callId "fc_1", and a call with neither field is
                // dropped on the next line.
                val callId = item.optString("call_id").ifBlank { item.optString("id") }
                val name = item.optString("name")
                if (callId.isBlank() || name.isBlank()) return null
                // When "arguments" is blank, the value of "input" is used instead, and "{}" is
                // used only when that key is missing.
                StreamEvent.ToolCall(callId, name, item.optString("arguments").ifBlank { item.optString("input", "{}") })
            } else {
                StreamEvent.OutputItem(item.toString())
            }
        }
        "response.reasoning_text.delta", "response.reasoning_summary_text.delta" ->
            event.optString("delta").takeIf { it.isNotEmpty() }?.let { StreamEvent.ReasoningDelta(it) }
        "response.output_text.delta" ->
            event.optString("delta").takeIf { it.isNotEmpty() }?.let { StreamEvent.TextDelta(it) }
        "response.incomplete", "response.failed" -> {
            // A missing "response" or "error" object leaves error null, so the code becomes null
            // and the message falls back to the fixed text.
            val error = event.optJSONObject("response")?.optJSONObject("error")
            StreamEvent.Failed(
                error?.optString("code")?.takeIf { it.isNotBlank() },
                error?.optString("message")?.takeIf { it.isNotBlank() } ?: "AI could not complete the response"
            )
        }
        "response.completed" -> {
            val response = event.optJSONObject("response")
            val usage = response?.optJSONObject("usage")
            // The -1 defaults are filtered out, so missing token counts become null, while a
            // missing cached count becomes 0; for example, usage {"input_tokens":12} gives 12,
            // null and 0.
            StreamEvent.Done(
                response?.optString("id")?.takeIf { it.isNotBlank() },
                usage?.optLong("input_tokens", -1L)?.takeIf { it >= 0L },
                usage?.optLong("output_tokens", -1L)?.takeIf { it >= 0L },
                usage?.optJSONObject("input_tokens_details")?.optLong("cached_tokens", 0L)?.takeIf { it >= 0L } ?: 0L
            )
        }
        else -> null
    }
}
