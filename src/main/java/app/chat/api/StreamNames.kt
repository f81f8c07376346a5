package app.chat.api

import app.codex.ChatFailure
import app.codex.TranscriptItem
import org.json.JSONObject

// The names the chat stream handlers use for the streamed-response events of app.codex.
typealias StreamEvent = app.codex.StreamEvent
/**
 * Aliases only: each name is the same type as its app.codex event.
 */
typealias TextDelta = app.codex.StreamEvent.TextDelta
typealias Thinking = app.codex.StreamEvent.ReasoningDelta
typealias FunctionCall = app.codex.StreamEvent.ToolCall
typealias OutputItem = app.codex.StreamEvent.OutputItem
typealias Failed = app.codex.StreamEvent.Failed
typealias Completed = app.codex.StreamEvent.Done
typealias StreamException = ChatFailure

/** A finished output item sent back as input on the next request, as the raw JSON the server gave. */
class InputItem(val json: String) : TranscriptItem {
    /**
     * Parsed on each call, so malformed text throws when the item is serialized.
     */
    override fun toJson(): JSONObject = JSONObject(json)
}
