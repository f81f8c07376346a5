package app.chat

import app.codex.TranscriptItem
import org.json.JSONObject

/** A transcript item sent back as given: the JSON text of an output item such as a function call. */
class AssistantTranscriptMessage(val json: String) : TranscriptItem {
    /**
     * Parsed again on every call, so bad JSON throws here, not at construction.
     */
    override fun toJson(): JSONObject = JSONObject(json)
}
