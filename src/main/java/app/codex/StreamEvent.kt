package app.codex

import org.json.JSONObject

/** One parsed server-sent event of a streamed response. */
sealed class StreamEvent {
    class TextDelta(val delta: String) : StreamEvent()
    class ReasoningDelta(val delta: String) : StreamEvent()

    /** A finished function call; as a transcript item it is sent back before its result. */
    class ToolCall(val callId: String, val name: String, val arguments: String) : StreamEvent(), TranscriptItem {
        /**
         * The type is always written as function_call, even for an item parsed from a
         * custom_tool_call, whose input was stored in arguments.
         */
        override fun toJson(): JSONObject = JSONObject()
            .put("type", "function_call").put("call_id", callId).put("name", name).put("arguments", arguments)
    }

    /** Any other finished output item, as its raw JSON text. */
    class OutputItem(val json: String) : StreamEvent()
    class Failed(val code: String?, val message: String) : StreamEvent()
    /**
     * cachedTokens is never null, because the parser gives 0 when it is absent. The other fields
     * are null when unknown.
     */
    class Done(val responseId: String?, val inputTokens: Long?, val outputTokens: Long?, val cachedTokens: Long) : StreamEvent()
}
