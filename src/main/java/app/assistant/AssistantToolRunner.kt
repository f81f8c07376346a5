@file:JvmName("SetHabitDoneTool")

package app.assistant

import android.app.Application
import app.assistant2.AppFinder
import app.assistant2.ToolException
import app.assistant2.requireArguments
import app.habits2.HabitDateUtils
import app.habits2.HabitsRegistry
import app.habits2.HabitsRepository
import app.launcher.search.AppUtils.getRequiredBoolean
import app.launcher.search.AppUtils.getRequiredString
import app.budget.BudgetSnapshotKt.matchScore
import app.budget.BudgetSnapshotKt.normalizeForSearch as normalizeQuery
import app.reports.ReportGenerator
import app.text.AssistantText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

class AssistantToolRunner(
    context: Application,
    val enabledProvider: () -> Boolean,
) {
    @JvmField val appContext: Application = context
    val actionHandler = ReportGenerator(context, enabledProvider)
    @JvmField var pendingState: List<Any?> = emptyList()
    @JvmField var lastQuery: String = ""
    @JvmField var suggestions: List<ToolCall> = emptyList()

    internal suspend fun handleOnMain(args: JSONObject): JSONObject =
        withContext(Dispatchers.Main.immediate) { HandleOnMainJob(args, this@AssistantToolRunner) }

    fun messageJson(message: String): JSONObject =
        JSONObject().put("message", AssistantText.format(message))

    private suspend fun queriesOnMain(tool: String, query: String, queries: List<PendingAction>): JSONObject =
        withContext(Dispatchers.Main.immediate) { QueriesOnMainJob(this@AssistantToolRunner, queries, tool, query) }

    fun requireEnabled() {
        if (!enabledProvider()) throw ToolException("assistant_closed", "Assistant closed. No action was sent.")
    }

    /** Drops the pending confirmation choices and the question they answer. */
    fun clearPending() {
        pendingState = emptyList()
        lastQuery = ""
    }

    internal suspend fun applyOnMain(args: JSONObject): JSONObject =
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
            val local = name in AssistantSession.localAssistantActionNames
            withContext(Dispatchers.IO) { actionHandler.runTool(name, args, local) }
        }

    // Returns the query followed by earlier queries for the same tool that match it closely.
    fun similarQueries(tool: String, query: String, profile: String?): List<String> {
        // Only the incoming query is normalized. Past queries are passed to matchScore as they
        // were stored.
        val normalized = normalizeQuery(query)
        val matches = suggestions.filter { call ->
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

    /**
     * Runs the pending choice with this id under the tool that offered it. The pending choices are
     * dropped first, so a choice runs at most once; an unknown id gives expired_choice.
     */
    suspend fun confirm(choiceId: String): JSONObject {
        val tool = lastQuery
        val action = pendingState.firstOrNull { (it as? PendingAction)?.id == choiceId } as PendingAction?
        clearPending()
        return runToolAction(tool) { executeOnIo(this, action) }
    }

    /** Offers the choices for the tool with the message, keeping them pending for confirm. */
    suspend fun searchOnIo(tool: String, message: String, choices: List<PendingAction>): JSONObject =
        queriesOnMain(tool, message, choices)

    companion object {
        @JvmStatic
        suspend fun searchOnIo(runner: AssistantToolRunner, tool: String, message: String, choices: List<PendingAction>): JSONObject =
            runner.searchOnIo(tool, message, choices)

        /** confirm's static form. */
        @JvmStatic
        suspend fun dispatchOnIo(runner: AssistantToolRunner, choiceId: String): JSONObject = runner.confirm(choiceId)

        /** Runs a chosen pending action; a missing action or a null result is an expired choice. */
        @JvmStatic
        suspend fun executeOnIo(runner: AssistantToolRunner, action: PendingAction?): Any {
            runner.requireEnabled()
            val pending = action ?: throw ToolException("expired_choice", "That choice expired. Please speak again.")
            @Suppress("UNCHECKED_CAST")
            return (pending.run as suspend () -> Any?)() ?: throw ToolException("expired_choice", "That choice expired. Please speak again.")
        }
    }
}

// set_flashlight: turns the torch on or off on the main thread (ToggleFlashlight).
internal suspend fun HandleOnMainJob(args: JSONObject, runner: AssistantToolRunner): JSONObject =
    coroutineScope { (ToggleFlashlight(args, runner, null) as suspend CoroutineScope.() -> JSONObject)(this) }

// open_settings: opens the named settings page (OpenSettingsShortcut).
internal suspend fun ApplyOnMainJob(args: JSONObject, runner: AssistantToolRunner): JSONObject =
    coroutineScope { (OpenSettingsShortcut(args, runner, null) as suspend CoroutineScope.() -> JSONObject)(this) }

// Keeps the choices pending under the tool and builds the confirmation reply (ConfirmationChoices).
internal suspend fun QueriesOnMainJob(runner: AssistantToolRunner, queries: List<PendingAction>, tool: String, query: String): JSONObject =
    coroutineScope { (ConfirmationChoices(runner, ArrayList(queries), tool, query, null) as suspend CoroutineScope.() -> JSONObject)(this) }

// Runs one of the assistant's own tools by name.
internal suspend fun ToolCallJob(runner: AssistantToolRunner, name: String, args: JSONObject): JSONObject = when (name) {
    "call_contact" -> runner.CallContactCoroutine(args)
    "control_media" -> runner.MediaControlCoroutine(args)
    "set_flashlight" -> runner.handleOnMain(args)
    "open_settings" -> runner.applyOnMain(args)
    "set_habit_done" -> HabitDoneJob(runner, args)
    "open_app" -> {
        val query = getRequiredString(args, "query", 80)
        // Like the chat's open_app, only personal-profile apps are opened here.
        if (args.optString("profile") == "work") throw ToolException("profile_unavailable", "FTW can only open personal-profile apps here.")
        AppFinder.resolveApp(runner.appContext, runner.enabledProvider, query)
    }
    else -> throw ToolException("unknown_tool", "Unknown tool.")
}

// set_habit_done: one enabled habit scoring above 50 against the spoken name is set at once;
// otherwise the best three are offered as choices, like call_contact.
private suspend fun HabitDoneJob(runner: AssistantToolRunner, args: JSONObject): JSONObject {
    args.requireArguments("query", "done")
    val query = getRequiredString(args, "query", 80)
    val done = getRequiredBoolean("done", args)
    HabitsRegistry.loadHabits(runner.appContext)
    val queries = runner.similarQueries("set_habit_done", query, null)
    val ranked = HabitsRegistry.getEnabledHabits()
        .map { habit -> habit to queries.maxOf { matchScore(it, habit.name) } }
        .sortedByDescending { it.second }
    val best = ranked.firstOrNull() ?: throw ToolException("habit_not_found", "No habits found.")
    if (best.second > 50 && ranked.count { it.second == best.second } == 1) {
        return markHabit(runner, done, best.first.name, best.first.id)
    }
    val choices = ranked.take(3).map { (habit, _) ->
        PendingAction(UUID.randomUUID().toString(), habit.name, PendingRun(suspend { markHabit(runner, done, habit.name, habit.id) } as Function1<Any?, Any?>, null))
    }
    return runner.searchOnIo("set_habit_done", "Which habit?", choices)
}

// Toggles today's check-in of the habit only when it differs from the asked state.
suspend fun markHabit(runner: AssistantToolRunner, done: Boolean, label: String, habitId: String): JSONObject {
    runner.requireEnabled()
    val repository = HabitsRepository(runner.appContext)
    val status = repository.getHabitStatus(habitId, HabitDateUtils.todayKey())
        ?: throw ToolException("habit_not_found", "That habit no longer exists.")
    if (status.isDoneToday != done) {
        val after = repository.toggleTodayCheckIn(habitId)
            ?: throw ToolException("habit_not_found", "That habit no longer exists.")
        if (after.isDoneToday != done) throw ToolException("habit_not_markable", "Today is not a scheduled day for this habit, or it starts later.")
    }
    return runner.messageJson(if (done) "Marked $label done." else "Unmarked $label.")
}
