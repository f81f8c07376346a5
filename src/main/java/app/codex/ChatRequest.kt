package app.codex

import org.json.JSONArray

/** One request to the responses endpoint; the session id doubles as the prompt cache key. */
class ChatRequest(
    val model: String,
    val instructions: String,
    val input: List<TranscriptItem>,
    val tools: JSONArray = JSONArray(),
    reasoningEffort: String? = null,
    promptCacheKey: String? = null,
) {
    val effort: String? = reasoningEffort
    val summary: String = "auto"
    val sessionId: String? = promptCacheKey
}
