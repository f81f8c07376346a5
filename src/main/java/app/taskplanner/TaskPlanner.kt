package app.taskplanner

import android.content.Context
import app.model.AppSettings
import app.taskplanner.NumberedPrefixPatterns.NUMBERED_PREFIX
import auth.RemoteDataSource
import auth.SessionManager
import app.codex.ChatMessage
import app.codex.ChatRequest
import app.codex.CodexResponseStream
import app.chat.api.ChatService
import network.ChatRequestFactory
import http.HttpClient
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray

/**
 * Turns a natural-language day description into a short task list.
 */
class TaskPlanner(context: Context) {

    private val settings: AppSettings
    private val sessionManager: SessionManager
    private val gateway: ChatService

    init {
        val appContext = context.applicationContext
        settings = AppSettings(appContext)
        // The request as a whole is bounded by the timeout in planTasks.
        val http = HttpClient(HttpClientBuilder().connectTimeout(0, TimeUnit.MILLISECONDS))
        sessionManager = SessionManager(RemoteDataSource(appContext), http)
        gateway = ChatService(ChatRequestFactory(http, sessionManager))
    }

    /**
     * Whether task planning can run right now: the settings check passes and a session can be read.
     */
    suspend fun isAvailable(): Boolean = try {
        settings.isOnline() && sessionManager.readSession() != null
    } catch (c: CancellationException) {
        throw c  // Cancellation is not a failure of this operation.
    } catch (e: Throwable) {
        false
    }

    /**
     * Returns the planned tasks, or a [Result.failure] when the request fails or times out.
     */
    @JvmName("planTasks")
    suspend fun planTasks(description: String, maxTasks: Int): Result<List<String>> = withContext(Dispatchers.IO) {
        runCatching {
            // The whole model call, streaming included, must finish within 25 seconds; a timeout
            // surfaces as a failure from runCatching.
            withTimeout(25_000L) {
                val messages = listOf(
                    ChatMessage(
                        role = "user",
                        text = description,
                    ),
                )
                val raw = StringBuilder()
                CodexResponseStream(gateway,
                    ChatRequest(
                        model = settings.model(),
                        maxTokens = 96,
                        instructions = PLANNER_SYSTEM_PROMPT,
                        input = messages,
                        tools = JSONArray(),
                        reasoningEffort = "low",
                        promptCacheKey = "ftw-task-planner",
                    ),
                )().collect(TextCollector(0, raw))
                // A negative maxTasks is treated as zero, so the result is empty rather than an
                // error from take.
                parseList(raw.toString()).take(maxTasks.coerceAtLeast(0))
            }
        }
    }

    companion object {
        private const val PLANNER_SYSTEM_PROMPT = """You convert a description of someone's day into a short task list.

Output ONLY a JSON array of strings and nothing else. No prose, no code fences, no explanation, no numbering, no trailing punctuation. The entire response must parse as JSON: start with [ and end with ]. Nothing you write is shown to the user — it is parsed straight into their task list — so a question, an apology, or a preamble becomes a broken task rather than a message they can read.

Rules:
- Return at most 8 tasks.
- Each task is under 10 words, imperative, and names the specific action: "Email Priya the Q3 numbers", not "follow up".
- Do not invent detail that isn't in the description. If something is vague, keep it as the user phrased it rather than inventing specifics.
- Preserve the user's own wording where possible.
- If the description contains only one task, return an array with one element."""

        /**
         * Pulls a list of task strings out of the model's response. Defensive: the model is told what
         * to emit, but a list that arrives as prose, a markdown bullet list, or a code-fenced JSON block
         * should still land. A malformed response degrades to an empty list, never an exception.
         */
        fun parseList(raw: String): List<String> {
            if (raw.isBlank()) return emptyList()
            // JSON is tried first; only when no array string can be read does the text fall back
            // to one candidate per line with bullet, number, quote and trailing-comma decoration
            // stripped.
            val candidates = parseJsonStrings(raw) ?: raw.lines()
                .map { line -> line.trim().removePrefix("- ").removePrefix("* ").removePrefix("• ").trim() }
                .map { line -> line.replace(NUMBERED_PREFIX, "").trim().removeSurrounding("\"").removeSurrounding("'").trim() }
                .map { line -> line.removeSuffix(",").trim() }
                .filter { it.isNotEmpty() && !it.startsWith("```") }
            val seen = HashSet<String>()
            // Each task is capped at 200 characters and loses one trailing period; duplicates are
            // dropped case-insensitively, keeping the first spelling.
            return candidates.mapNotNull { line ->
                val trimmed = line.trim().take(200).trimEnd().removeSuffix(".").trim()
                if (trimmed.isEmpty()) null else trimmed
            }.filter { seen.add(it.lowercase()) }
        }

        /** Reads the strings of the first JSON array in [raw], or null when none could be read. */
        private fun parseJsonStrings(raw: String): List<String>? {
            val start = raw.indexOf('[')
            if (start < 0) return null
            val items = ArrayList<String>()
            var index = start + 1
            // Depth counts brackets and braces together, so strings inside nested arrays or
            // objects are skipped and the outer array ends when depth returns to zero.
            var depth = 1
            while (index < raw.length) {
                when (raw[index]) {
                    '"' -> {
                        val (value, end) = readJsonString(raw, index)
                            ?: return if (items.isEmpty()) null else items
                        // Only strings directly inside the outer array are tasks.
                        if (depth == 1) items.add(value)
                        index = end
                        continue
                    }
                    '[', '{' -> depth++
                    ']', '}' -> if (--depth == 0) return if (items.isEmpty() && raw.substring(start + 1, index).isNotBlank()) null else items
                }
                index++
            }
            // An unterminated array still yields its complete strings, which suits a response
            // truncated by the token limit.
            return if (items.isEmpty()) null else items
        }

        /**
         * Reads the JSON string starting at the quote at [quoteIndex], decoding escapes. Returns the
         * value and the index after the closing quote, or null when the string is cut off or malformed.
         */
        private fun readJsonString(raw: String, quoteIndex: Int): Pair<String, Int>? {
            val builder = StringBuilder()
            var index = quoteIndex + 1
            while (index < raw.length) {
                val c = raw[index]
                when {
                    c == '"' -> return builder.toString() to index + 1
                    c != '\\' -> {
                        builder.append(c)
                        index++
                    }
                    else -> {
                        val escaped = raw.getOrNull(index + 1) ?: return null
                        if (escaped == 'u') {
                            // The hex slice is clamped to the string end, so a truncated escape
                            // gives fewer than four digits; index still advances by six, and the
                            // loop then ends and returns null.
                            val hex = raw.substring(index + 2, minOf(index + 6, raw.length))
                            index += 6
                            // Each escape decodes to one UTF-16 unit, so a surrogate pair arrives
                            // as two consecutive escapes.
                            val code = hex.toIntOrNull(16) ?: return null
                            builder.append(code.toChar())
                        } else {
                            builder.append(
                                when (escaped) {
                                    'b' -> '\b'
                                    'n' -> '\n'
                                    'r' -> '\r'
                                    't' -> '\t'
                                    else -> escaped
                                },
                            )
                            index += 2
                        }
                    }
                }
            }
            return null
        }
    }
}
