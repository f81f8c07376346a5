/*
 * Defines the transcript entries and how each one serialises into the request's input JSON:
 * messages become typed content, and tool results become call outputs keyed by their call id.
 */
package app.codex

import org.json.JSONArray
import org.json.JSONObject

/** One entry of the conversation sent as the request's input. */
interface TranscriptItem {
    fun toJson(): JSONObject
}

class ChatMessage(val role: String, val text: String) : TranscriptItem {
    /**
     * Assistant text is tagged output_text and every other role input_text; for example, role
     * "user" gives input_text.
     */
    override fun toJson(): JSONObject = JSONObject()
        .put("type", "message")
        .put("role", role)
        .put("content", JSONArray().put(JSONObject().put("type", if (role == "assistant") "output_text" else "input_text").put("text", text)))
}

class ToolResultMessage(val callId: String, val output: String) : TranscriptItem {
    override fun toJson(): JSONObject = JSONObject()
        .put("type", "function_call_output").put("call_id", callId).put("output", output)
}
