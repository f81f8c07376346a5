package app.assistant

import android.app.Application
import app.assistant2.ActionRequest
import app.assistant2.ToolException
import app.budget.matchScore
import app.budget.normalizeQuery
import app.reports.ReportGenerator
import app.text.AssistantText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AssistantToolRunner(
    context: Application,
    val enabledProvider: () -> Boolean,
) {
    val appContext: Application = context
    val actionHandler = ReportGenerator(context, enabledProvider)
    var items: List<Any?> = emptyList()
    var text: String = ""
    var recentCalls: List<ToolCallRecord> = emptyList()

    private suspend fun handleOnMain(args: JSONObject): JSONObject =
        withContext(Dispatchers.Main.immediate) { HandleOnMainJob(args, this@AssistantToolRunner) }

    private fun messageJson(message: String): JSONObject =
        JSONObject().put("message", AssistantText.format(message))

    private suspend fun queriesOnMain(tool: String, query: String, queries: List<String>): JSONObject =
        withContext(Dispatchers.Main.immediate) { QueriesOnMainJob(this@AssistantToolRunner, queries, tool, query) }

    private fun requireEnabled() {
        if (!enabledProvider()) throw ToolException("assistant_closed", "Assistant closed. No action was sent.")
    }

    private suspend fun applyOnMain(args: JSONObject): JSONObject =
        withContext(Dispatchers.Main.immediate) { ApplyOnMainJob(args, this@AssistantToolRunner) }

    /**
     * Known tools and open_app return a JSON result with an ok flag. Any other name is forwarded
     * as an ActionRequest, and its failures propagate to the caller.
     */
    suspend fun invokeTool(name: String, args: JSONObject): JSONObject =
        if (name in AssistantTools.toolsByName || name == "open_app") {
            runToolAction(name) { ToolCallJob(this, name, args) }
        } else {
            // The enabled check runs on the main thread. When the assistant is closed, it throws
            // before the request is built.
            withContext(Dispatchers.Main.immediate) { requireEnabled() }
            val local = name in AssistantSession.localActionNames
            withContext(Dispatchers.IO) { ActionRequest(name, actionHandler, args, local) }
        }

    // Returns the query followed by earlier queries for the same tool that match it closely.
    fun similarQueries(tool: String, query: String, profile: String?): List<String> {
        // Only the incoming query is normalized. Past queries are passed to matchScore as they
        // were stored.
        val normalized = normalizeQuery(query)
        val matches = recentCalls.filter { call ->
            if (call.tool != tool) return@filter false
            val callArgs = call.args
            val pastQuery = callArgs.optString("query")
            // A score below 50 excludes a past call.
            if (matchScore(normalized, pastQuery) < 50) return@filter false
            if (tool == "open_app") {
                // The literal string "null" is read as no profile, so it can match a null profile
                // argument.
                val pastProfile = callArgs.optString("profile").takeUnless { it == "null" }
                if (pastProfile != profile) return@filter false
            }
            true
        }
        // The current query always comes first, and past duplicates are kept. getString throws if
        // a matching call has no query.
        return listOf(query) + matches.map { it.args.getString("query") }
    }

    suspend fun runToolAction(tool: String, block: suspend () -> Any?): JSONObject {
        return try {
            JSONObject().put("ok", true).put("tool", tool).put("data", block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only a ToolException's code and message reach the result. Other exceptions get a
            // generic code and message.
            JSONObject().put("ok", false).put("tool", tool).put(
                "error",
                JSONObject().put("code", (e as? ToolException)?.code ?: "tool_failed")
                    .put("message", (e as? ToolException)?.message ?: "Couldn't complete that action. Check the device before retrying."),
            )
        }
    }
}
