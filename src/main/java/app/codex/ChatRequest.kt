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
    /** A cap on the reply's length; the responses stream doesn't send it. */
    val maxTokens: Int? = null,
) {
    val effort: String? = reasoningEffort
    /**
     * summary is always "auto"; no constructor parameter changes it.
     */
    val summary: String = "auto"
    /**
     * sessionId is promptCacheKey itself, so it is null when no cache key is given.
     */
    val sessionId: String? = promptCacheKey
}
