/*
 * Executes the assistant's tools by name. execute parses the argument text, and runTool checks the
 * name against ToolRegistry and the approval flag. dispatch then routes the name to one of three
 * kinds of target: a private handler, a companion runX function that takes this executor as owner,
 * or the AssistantTools and ToolHandler instances built once from appContext. Each target returns
 * its data or throws, and runTool wraps the data in the success envelope and turns thrown
 * exceptions into failure envelopes. Store reads and writes move to Dispatchers.IO, device actions
 * run on Dispatchers.Main.immediate, and the suspend-lambda actions go through runLambda.
 */
package app.reports

import android.content.Context
import android.content.Intent
import androidx.room.util.performSuspending
import app.actions.DeepMode
import app.actions.DeviceActions
import app.assistant2.AppFinder
import app.assistant2.AssistantTools
import app.assistant2.ClockTool
import app.assistant2.FocusModeTool
import app.assistant2.ToolException
import app.assistant2.ToolHandler
import app.assistant2.ToolRegistry
import app.assistant2.parseDateRange
import app.assistant2.putOrNull
import app.assistant2.rejectUnknownArguments
import app.backup3.SpendSummaryTotals
import app.backup3.SpentTransactionEntity
import app.chat.ui.FtwRootHelper
import app.currency.SubscriptionStore
import app.db.FinanceQuery
import app.habit.ActivityLogStore
import app.habit.ItemComparator
import app.habit.LambdaSwitch
import app.habit.QuickLogEntry
import app.habit.QuickLogQuery
import app.habit.QuickLogReadEntry
import app.habit.QuickLogReadResult
import app.habits2.HabitDateUtils
import app.habits2.HabitsRegistry
import app.habits2.HabitsRepository
import app.launcher.search.AppUtils
import app.memory.MemoryEntry
import app.memory.MemoryException
import app.memory.MemoryMutation
import app.memory.PromptBuilder
import app.memory.RemoveMemoryAction
import app.memory.SearchMemoriesAction
import app.memory.UpsertMemoryAction
import app.model.AppSettings
import app.taskplanner.CreateTasksAction
import app.taskplanner.DeleteTaskAction
import app.taskplanner.LoadOpenTasksAction
import app.taskplanner.SetTaskDoneAction
import app.taskplanner.TaskDays
import app.taskplanner.TaskItem
import app.taskplanner.TaskRepository
import app.taskplanner.UpdateTaskTextAction
import com.quatedor.ftw.finance.spents.SpentsDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.concurrent.withLock

/**
 * The tool executor of the chat and the voice assistant: runs one of ToolRegistry's tools by name
 * on the app's own stores and returns its JSON result, {"ok":true,"tool":...,"data":...} or
 * {"ok":false,"tool":...,"error":{"code":...,"message":...}}. A tool that needs approval runs only
 * when the call is approved; the actions (ClockTool, FocusModeTool) are refused once isOpen
 * turns false.
 */
class ReportGenerator(context: Context, isOpenProvider: () -> Boolean) {
    /**
     * Falls back to the given context when applicationContext is null; the companion functions
     * read it through owner.appContext.
     */
    @JvmField val appContext: Context = context.applicationContext ?: context
    // ClockTool and FocusModeTool read the check as a g5.Function0.
    @JvmField val isOpen: g5.Function0 = object : g5.Function0 {
        // The provider is called anew on every invoke, so a tool sees the state at the moment it
        // checks, not the state when this executor was built.
        override fun invoke(): Any? = isOpenProvider()
    }
    /**
     * Built once and shared by every call on this executor, like handler below.
     */
    @JvmField val tools: AssistantTools = AssistantTools(appContext)
    private val handler = ToolHandler(appContext)

    /** Runs the call whose arguments arrive as JSON text and gives the result as JSON text. */
    suspend fun execute(name: String, arguments: String, approved: Boolean): String {
        // Only a JSON object is accepted: text such as "[]" or an empty string throws
        // JSONException and ends in the invalid_arguments failure.
        val args = try {
            JSONObject(arguments)
        } catch (e: JSONException) {
            // The failure still carries the requested name, even though the name has not been
            // looked up yet.
            return failure(name, "invalid_arguments", "The arguments are not a JSON object.").toString()
        }
        return runTool(name, args, approved).toString()
    }

    suspend fun runTool(name: String, args: JSONObject, approved: Boolean): JSONObject {
        // An unregistered name fails here, before approval is checked; a registered name with no
        // branch in dispatch still fails as unknown_tool, through ToolException.
        val spec = ToolRegistry.findTool(name) ?: return failure(name, "unknown_tool", "Unknown tool.")
        // The spec decides from the arguments whether approval is needed, so the same tool may run
        // unapproved for some arguments and not for others.
        if (spec.requiresApproval(args) && !approved) {
            return failure(name, "not_approved", "The user did not approve this action, so nothing was run.")
        }
        return try {
            JSONObject().put("ok", true).put("tool", name).put("data", dispatch(name, args))
        } catch (e: CancellationException) {
            throw e
        } catch (e: ToolException) {
            failure(name, e.code, e.message ?: "Invalid arguments.")
        } catch (e: MemoryException) {
            failure(name, e.code, e.message ?: "The memory could not be changed.")
        } catch (e: Exception) {
            failure(name, "tool_failed", "Couldn't complete that action. Check the device before retrying.")
        }
    }

    /**
     * Tools that share a body are routed together: set_alarm and start_timer both build a
     * ClockTool, which receives the name. The actions that run through runLambda get
     * Dispatchers.Main.immediate, while manage_subscription is moved to Dispatchers.IO here.
     */
    private suspend fun dispatch(name: String, args: JSONObject): Any? = when (name) {
        "get_spend_summary" -> runRangeTool(this, args)
        "list_transactions" -> runRangeQueryTool(this, args)
        "get_budget_overview" -> budgetOverview(args)
        "list_subscriptions" -> subscriptions(args)
        "get_spend_breakdown" -> handler.spendByGroup(args)
        "get_monthly_report" -> handler.monthlyReport(args)
        "manage_subscription" -> withContext(Dispatchers.IO) { handler.subscriptionAction(args) }
        "list_log_kinds" -> logKinds(args)
        "read_logs" -> readLogs(args)
        "list_habits" -> runHabitsTool(this, args)
        "get_habit_history" -> habitHistory(args)
        "get_screen_time" -> tools.getScreenTime(args)
        "get_app_usage_patterns" -> usagePatterns(args)
        "list_installed_apps" -> tools.searchApps(args)
        "run_system_command" -> systemCommand(args)
        "set_deep_mode" -> runLambda(Dispatchers.Main.immediate, FocusModeTool(this, args, null))
        "set_alarm", "start_timer" -> runLambda(Dispatchers.Main.immediate, ClockTool(this, name, args, null))
        "open_app" -> runLookupTool(this, args)
        "get_deep_work_history" -> deepWorkHistory(args)
        "get_device_glance" -> tools.getDeviceStatus(args)
        "get_steps" -> tools.getSteps(args)
        "mark_habit" -> handler.habitMark(args)
        "parse_quick_log" -> ToolHandler.quickLog(args)
        "recall_memories" -> runCountTool(this, args)
        "remember_memory" -> rememberMemory(args)
        "forget_memory" -> runNamedTool(this, args)
        "list_tasks" -> listTasks(args)
        "add_tasks" -> runListTool(this, args)
        "update_task" -> updateTask(args)
        "append_log" -> appendLog(args)
        else -> throw ToolException("unknown_tool", "Unknown tool.")
    }

    /**
     * Gives the shape every failure shares: ok false, the tool name and an error object with code
     * and message.
     */
    private fun failure(name: String, code: String, message: String): JSONObject =
        JSONObject().put("ok", false).put("tool", name)
            .put("error", JSONObject().put("code", code).put("message", message))

    /**
     * The found root is discarded; the call only turns a missing FTW root into the
     * root_unavailable code before a tool touches the stores.
     */
    private fun requireRoot() {
        FtwRootHelper.findRootDirectory(appContext) ?: throw ToolException("root_unavailable", "The FTW Root could not be opened.")
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private fun prefs() = appContext.getSharedPreferences("com.example.ftw", 0)

    // Amounts in the settings are stored as the bits of a double.
    private fun storedAmount(key: String): Double = java.lang.Double.longBitsToDouble(prefs().getLong(key, 0L))

    /**
     * Takes no arguments. Unlike subscriptions, it does not call requireRoot before loading
     * subscriptions.
     */
    private fun budgetOverview(args: JSONObject): JSONObject {
        rejectUnknownArguments(args)
        // Stored text that is not a valid JSON array yields an empty list instead of failing the
        // tool.
        val fixed = runCatching { JSONArray(prefs().getString("BUDGET_FIXED_PAYMENTS_JSON", "[]")) }.getOrDefault(JSONArray())
        // Deleted subscriptions count toward neither active_subscription_count nor
        // active_subscription_total.
        val active = SubscriptionStore.loadSubscriptions(appContext).filter { !it.deleted }
        return JSONObject()
            .putOrNull("currency", prefs().getString("APP_CURRENCY", null))
            .put("monthly_income", storedAmount("BUDGET_INCOME"))
            .put("investment_target", storedAmount("BUDGET_INVESTMENT"))
            .put("rent", storedAmount("BUDGET_RENT"))
            .put("savings_goal", storedAmount("SAVINGS_GOAL"))
            .put("fixed_payments", fixed)
            .put("active_subscription_count", active.size)
            .put("active_subscription_total", active.sumOf { it.amount })
    }

    /**
     * count reports every matching subscription while the list is capped at limit: with 130
     * matches and limit 100, 100 are listed, count is 130 and truncated is true.
     */
    private fun subscriptions(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "include_deleted", "limit")
        val includeDeleted = AppUtils.getRequiredBoolean("include_deleted", args)
        val limit = AppUtils.getRequiredIntInRange(args, "limit", 1, 100)
        // Runs after argument validation, so bad arguments are reported before a missing root.
        requireRoot()
        val all = SubscriptionStore.loadSubscriptions(appContext).filter { includeDeleted || !it.deleted }
        return JSONObject()
            .put("subscriptions", JSONArray().apply {
                all.take(limit).forEach {
                    put(JSONObject().put("subscription_id", it.id.toString())
                        .put("name", AppUtils.sanitizeAndTruncate(it.name, 120))
                        .put("amount", it.amount)
                        .put("debit_day", it.debitDay)
                        .put("deleted", it.deleted)
                        .put("debit_count", it.debits.size))
                }
            })
            .put("count", all.size)
            .put("truncated", all.size > limit)
    }

    /**
     * kinds is the full supported list; kinds_with_entries falls back to an empty list when
     * listing fails.
     */
    private fun logKinds(args: JSONObject): JSONObject {
        rejectUnknownArguments(args)
        val store = ActivityLogStore(appContext)
        val withEntries = runCatching { store.listKinds() }.getOrDefault(emptyList<Any>())
        return JSONObject()
            .put("kinds", JSONArray(ActivityLogStore.supportedKinds.toList()))
            .put("kinds_with_entries", JSONArray(withEntries))
    }

    /**
     * The kind must be one of ActivityLogStore.supportedKinds. Dates are checked only when at
     * least one is given, with open ends filled in for the check.
     */
    private suspend fun readLogs(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "kind", "start_date", "end_date", "limit")
        val kind = AppUtils.getRequiredString(args, "kind", 40)
        if (kind !in ActivityLogStore.supportedKinds) throw ToolException("invalid_argument", "Unsupported log kind.")
        val start = AppUtils.getOptionalString(args, "start_date", 10)
        val end = AppUtils.getOptionalString(args, "end_date", 10)
        // The result is discarded; the unfilled start and end, either of which may be null, are
        // what readQuickLogs filters by.
        if (start != null || end != null) parseDateRange(100_000, start ?: "0001-01-01", end ?: "9999-12-31")
        val limit = AppUtils.getRequiredIntInRange(args, "limit", 1, 50)
        requireRoot()
        // File reading and parsing run on the IO dispatcher.
        val read = withContext(Dispatchers.IO) { readQuickLogs(kind, start, end, limit) }
        return JSONObject()
            .put("kind", kind)
            .put("entries", JSONArray(read.entries.map { entry ->
                (entry as QuickLogReadEntry).let {
                    // putOpt leaves out a null field, so an entry without a note or exercise has
                    // no such key.
                    JSONObject().put("at", it.at).put("kind", it.kind).putOpt("value", it.value).putOpt("note", it.note)
                        .putOpt("exercise", it.exercise).putOpt("set", it.set)
                }
            }))
            .put("truncated", read.truncated)
    }

    /**
     * The kind's entries within the date range, newest first, at most limit of them: workouts from their weekly
     * .json files (ActivityLogStore.parseWorkouts), other kinds from their .jsonl lines (LambdaSwitch 0).
     */
    private fun readQuickLogs(kind: String, start: String?, end: String?, limit: Int): QuickLogReadResult {
        // Collects entries from every file before filtering, so limit and truncated apply to the
        // whole kind, not per file.
        val store = ActivityLogStore(appContext)
        val found = ArrayList<QuickLogReadEntry>()
        // Only files that pass isLogFileName are read.
        for (file in store.kindFolder(kind).listFiles().filter { ActivityLogStore.isLogFileName(it.name) }) {
            // At most 512 KiB of each file is read.
            val text = store.readLogFile(file.uri, 512 * 1024).text
            // A .json file holds workouts, and any other accepted file is read line by line.
            if (file.name!!.endsWith(".json")) {
                @Suppress("UNCHECKED_CAST")
                found += ActivityLogStore.parseWorkouts(text) as List<QuickLogReadEntry>
            } else {
                // Blank lines are skipped, and a line the parser maps to null is dropped.
                text.lineSequence().filter { it.isNotBlank() }.mapNotNullTo(found) { LambdaSwitch(0).invoke(it) as QuickLogReadEntry? }
            }
        }
        // An entry is kept only when both the start and the end check accept it.
        val inRange = found.filter { QuickLogQuery(start, 0).invoke(it) as Boolean && QuickLogQuery(end, 1).invoke(it) as Boolean }
            .sortedWith(ItemComparator(1))
        // truncated is true only when more entries matched than are returned.
        return QuickLogReadResult(inRange.take(limit), inRange.size > limit)
    }

    /**
     * Check-ins are sorted newest first before the limit is applied; count is the full number of
     * check-ins.
     */
    private suspend fun habitHistory(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "habit_id", "limit")
        val habitId = AppUtils.getRequiredString(args, "habit_id", 100)
        val limit = AppUtils.getRequiredIntInRange(args, "limit", 1, 100)
        // The registry is loaded before the lookup, as runHabitsTool also does.
        HabitsRegistry.loadHabits(appContext)
        val (habit, checkIns) = HabitsRepository(appContext).findHabitWithCheckIns(habitId)
            ?: throw ToolException("habit_not_found", "No habit with that id exists.")
        val recent = checkIns.sortedByDescending { it.date }
        return JSONObject()
            .put("habit_id", habit.id)
            .put("habit_name", AppUtils.sanitizeAndTruncate(habit.name, 24))
            .put("start_date", habit.startDate)
            .put("check_ins", JSONArray().apply {
                recent.take(limit).forEach {
                    put(JSONObject().put("date", it.date).put("type", it.type)
                        .putOrNull("note", it.note?.let { note -> AppUtils.sanitizeAndTruncate(note, 1000) }))
                }
            })
            .put("count", recent.size)
            .put("truncated", recent.size > limit)
    }

    /**
     * Apps are ranked by open count. never_opened is capped by the same limit, but truncated
     * refers only to the opened list.
     */
    private suspend fun usagePatterns(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "limit")
        val limit = AppUtils.getRequiredIntInRange(args, "limit", 1, 30)
        val settings = AppSettings(appContext)
        val apps = withContext(Dispatchers.IO) { tools.installedApps() }
        val opened = apps.filter { it.openCount > 0 }.sortedByDescending { it.openCount }
        val parts = listOf("night", "morning", "afternoon", "evening")
        return JSONObject()
            .put("apps", JSONArray().apply {
                opened.take(limit).forEach { app ->
                    // The day's four six-hour parts; the app belongs to the one it is opened in most.
                    val counts = (0 until 4).map { settings.hourlyUsage(app.packageName, it) }
                    // maxByOrNull keeps the first maximum: for counts [0, 5, 3, 5] it picks index
                    // 1, so the part is morning, not evening.
                    val best = counts.indices.maxByOrNull { counts[it] } ?: 0
                    put(JSONObject().put("label", AppUtils.sanitizeAndTruncate(app.label, 120))
                        .put("open_count", app.openCount)
                        .put("part_of_day", if (counts[best] > 0) parts[best] else JSONObject.NULL))
                }
            })
            .put("never_opened", JSONArray(apps.filter { it.openCount == 0 }.take(limit).map { AppUtils.sanitizeAndTruncate(it.label, 120) }))
            .put("truncated", opened.size > limit)
    }

    /**
     * The command must be in ToolRegistry.SYSTEM_COMMANDS, and it runs on the main dispatcher.
     */
    private suspend fun systemCommand(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "command")
        val command = AppUtils.getRequiredString(args, "command", 40)
        if (command !in ToolRegistry.SYSTEM_COMMANDS) throw ToolException("invalid_argument", "Unsupported system command.")
        val ran = withContext(Dispatchers.Main.immediate) { DeviceActions.runAction(appContext, command) }
        // A false from runAction becomes an error, so a success result always has ran set to true.
        if (!ran) throw ToolException("command_unavailable", "That command could not run. FTW may need accessibility or notification-policy access.")
        return JSONObject().put("command", command).put("ran", true)
    }

    /**
     * A missing root or file, and an unreadable or malformed file, all give an empty session list
     * rather than an error.
     */
    private fun deepWorkHistory(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "limit")
        val limit = AppUtils.getRequiredIntInRange(args, "limit", 1, 50)
        val file = FtwRootHelper.findRootDirectory(appContext)?.findFile("deep-work.json")
        val sessions = file?.let { f ->
            runCatching {
                appContext.contentResolver.openInputStream(f.uri)?.bufferedReader()?.use { JSONArray(it.readText()) }
            }.getOrNull()
        } ?: JSONArray()
        // Elements that are not objects are skipped, and the list is reversed so the last stored
        // session comes first.
        val recent = (0 until sessions.length()).mapNotNull { sessions.optJSONObject(it) }.reversed()
        return JSONObject()
            .put("active", DeepMode.isDeepModeActive(appContext))
            .put("sessions", JSONArray().apply {
                recent.take(limit).forEach {
                    // Missing fields read as an empty string or 0 through optString and optInt.
                    put(JSONObject().put("started_at", it.optString("startedAt"))
                        .put("ended_at", it.optString("endedAt"))
                        .put("minutes", it.optInt("totalMinutes"))
                        .put("description", AppUtils.sanitizeAndTruncate(it.optString("description"), 200)))
                }
            })
            .put("count", recent.size)
    }

    private suspend fun rememberMemory(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "key", "question", "answer")
        val key = AppUtils.getRequiredString(args, "key", 64)
        val question = AppUtils.getRequiredString(args, "question", 240)
        val answer = AppUtils.getRequiredString(args, "answer", 1000)
        // The upsert runs on IO; its event name is lowercased in the result.
        val mutation = runLambda(Dispatchers.IO, UpsertMemoryAction(PromptBuilder(appContext), key, question, answer, System.currentTimeMillis(), null)) as MemoryMutation
        return JSONObject().put("written", true).put("key", mutation.entry.key).put("event", mutation.event.name.lowercase())
    }

    // The task list of a day is named by the day, YYYY-MM-DD; null means today as the home lists it (TaskDays).
    private fun taskDate(args: JSONObject): String {
        // A given date is checked as a one-day range and returned as it is.
        val date = AppUtils.getOptionalString(args, "date", 10) ?: return TaskDays.currentDate()
        parseDateRange(1, date, date)
        return date
    }

    /**
     * Task text is cut to 200 characters in every task result.
     */
    private fun taskJson(task: TaskItem): JSONObject =
        JSONObject().put("task_id", task.id).put("text", AppUtils.sanitizeAndTruncate(task.text, 200)).put("done", task.done)

    private suspend fun listTasks(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "date")
        val date = taskDate(args)
        @Suppress("UNCHECKED_CAST")
        val tasks = runLambda(Dispatchers.IO, LoadOpenTasksAction(TaskRepository(appContext), date, null)) as List<TaskItem>
        // count is the number of tasks the load returned.
        return JSONObject().put("date", date).put("tasks", JSONArray(tasks.map { taskJson(it) })).put("count", tasks.size)
    }

    /**
     * The action picks the repository call; text is read for every action but is used only by
     * rename.
     */
    private suspend fun updateTask(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "task_id", "action", "text", "date")
        val taskId = AppUtils.getRequiredString(args, "task_id", 100)
        val action = AppUtils.getRequiredString(args, "action", 20)
        val text = AppUtils.getOptionalString(args, "text", 200)
        val date = taskDate(args)
        val repository = TaskRepository(appContext)
        val done = when (action) {
            "complete" -> runLambda(Dispatchers.IO, SetTaskDoneAction(repository, date, taskId, true, null))
            "reopen" -> runLambda(Dispatchers.IO, SetTaskDoneAction(repository, date, taskId, false, null))
            "delete" -> runLambda(Dispatchers.IO, DeleteTaskAction(repository, date, taskId, null))
            "rename" -> runLambda(Dispatchers.IO, UpdateTaskTextAction(
                text ?: throw ToolException("invalid_argument", "rename requires text."), repository, date, taskId, null))
            else -> throw ToolException("invalid_action", "Unsupported task action.")
        }
        // Any result other than true, including null, is reported as a missing task.
        if (done != true) throw ToolException("task_not_found", "No task with that id exists on that day.")
        return JSONObject().put("written", true).put("action", action).put("task_id", taskId).put("date", date)
    }

    /**
     * The kind is not checked against supportedKinds here; ActivityLogStore.validate judges the
     * entry. Unlike the other writers, this runs on the caller's thread.
     */
    private fun appendLog(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "kind", "value", "note", "exercise")
        val kind = AppUtils.getRequiredString(args, "kind", 40)
        val value = AppUtils.getOptionalDouble("value", args)
        val note = AppUtils.getOptionalString(args, "note", 4000)
        val exercise = AppUtils.getOptionalString(args, "exercise", 120)
        requireRoot()
        // Joins the non-null parts in the order kind, value, exercise, note: kind "weight" with
        // value 72.5 and no note gives "weight 72.5".
        val preview = listOfNotNull(kind, value?.toString(), exercise, note).joinToString(" ")
        val entry = QuickLogEntry(kind, value, note, preview, exercise)
        try {
            ActivityLogStore.validate(entry)
        } catch (e: IllegalArgumentException) {
            // A validation error keeps its message but gets the invalid_argument code.
            throw ToolException("invalid_argument", e.message ?: "That entry is not valid.")
        }
        // The write holds ActivityLogStore.fileLock, so it does not interleave with another holder
        // of that lock; set may be null.
        val set = ActivityLogStore.fileLock.withLock { ActivityLogStore(appContext).writeLog(entry, System.currentTimeMillis()) }
        return JSONObject().put("written", true).put("kind", kind).putOrNull("set", set)
            .put("preview", AppUtils.sanitizeAndTruncate(preview, 500))
    }

    companion object {
        /** Runs one of the app's coroutine bodies (a SuspendLambda taking scope and continuation) on the dispatcher. */
        @Suppress("UNCHECKED_CAST")
        private suspend fun runLambda(dispatcher: CoroutineDispatcher, lambda: Any): Any? =
            withContext(dispatcher) {
                // Keeps the withContext scope, which is the first argument each lambda receives.
                val scope = this
                // The lambda either returns its value directly or returns COROUTINE_SUSPENDED and
                // resumes the continuation later; the actions are built with a null last argument,
                // and this continuation is what drives them.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (lambda as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
                }
            }

        /**
         * Runs the numbered FinanceQuery inside performSuspending on the spents database, on IO;
         * the caller names the result type, as with 7 for transaction rows and 12 for summary
         * totals.
         */
        private suspend fun <T> query(owner: ReportGenerator, id: Int, start: String, end: String): T =
            withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                performSuspending(SpentsDatabase.getInstance(owner.appContext).fileStateDao().db, true, false) { connection ->
                    FinanceQuery(id, start, end).invoke(I2.SQLiteConnection.of(connection)) as T
                }
            }

        /** forget_memory: deletes the memory under the key. */
        @JvmStatic
        suspend fun runNamedTool(owner: ReportGenerator, args: JSONObject): JSONObject {
            rejectUnknownArguments(args, "key")
            val text = AppUtils.getRequiredString(args, "key", 64)
            // The removal runs on IO, and deleted is false when no memory had the key.
            val deleted = runLambda(Dispatchers.IO, RemoveMemoryAction(PromptBuilder(owner.appContext), text, null)) as Boolean
            return JSONObject().put("deleted", deleted).put("key", text)
                .putOrNull("note", if (deleted) null else "No memory with that key existed, so nothing changed.")
        }

        /** open_app: the one installed personal-profile app named by the query, opened as the assistant opens it. */
        @JvmStatic
        suspend fun runLookupTool(owner: ReportGenerator, args: JSONObject): JSONObject {
            rejectUnknownArguments(args, "query", "profile")
            val text = AppUtils.getRequiredString(args, "query", 80)
            val profile = AppUtils.getOptionalString(args, "profile", 8)
            // Only "work" is refused; a missing profile or any other value goes on to the lookup.
            if (profile == "work") throw ToolException("profile_unavailable", "FTW can only open personal-profile apps here.")
            // The filter accepts every app.
            return AppFinder.resolveApp(owner.appContext, { true }, text)
        }

        /** add_tasks: adds the task lines to the day, as many as its eight slots allow. */
        @JvmStatic
        suspend fun runListTool(owner: ReportGenerator, args: JSONObject): JSONObject {
            rejectUnknownArguments(args, "tasks", "date")
            // A missing tasks key or one that is not an array fails here.
            val array = args.optJSONArray("tasks") ?: throw ToolException("invalid_argument", "tasks must be an array of strings.")
            val items = ArrayList<String>()
            // Every element is read with optString, so no element is rejected at this step.
            for (i in 0 until array.length()) items.add(array.optString(i))
            // Between 1 and 8 tasks are accepted.
            if (items.isEmpty() || items.size > 8) throw ToolException("invalid_argument", "Give 1 to 8 tasks.")
            val text = owner.taskDate(args)
            @Suppress("UNCHECKED_CAST")
            val created = runLambda(Dispatchers.IO, CreateTasksAction(items, TaskRepository(owner.appContext), text, null)) as List<TaskItem>
            return JSONObject().put("written", created.isNotEmpty()).put("date", text)
                .put("added", JSONArray(created.map { owner.taskJson(it) }))
                .put("not_added", items.size - created.size)
        }

        /** list_habits: the habit definitions with today's state. */
        @JvmStatic
        suspend fun runHabitsTool(owner: ReportGenerator, args: JSONObject): JSONObject {
            rejectUnknownArguments(args, "include_disabled")
            // Disabled habits are skipped unless this flag is true.
            val flag = AppUtils.getRequiredBoolean("include_disabled", args)
            HabitsRegistry.loadHabits(owner.appContext)
            val repository = HabitsRepository(owner.appContext)
            val output = JSONArray()
            val today = HabitDateUtils.todayKey()
            for (habit in HabitsRegistry.getHabitsList()) {
                if (!flag && !habit.enabled) continue
                // Status is read for today's key; a null status passes null for the three fields
                // below.
                val state = repository.getHabitStatus(habit.id, today)
                val item = JSONObject()
                    .put("habit_id", habit.id)
                    .put("name", AppUtils.sanitizeAndTruncate(habit.name, 24))
                    .put("enabled", habit.enabled)
                    .put("start_date", habit.startDate)
                    .put("scheduled_today", HabitDateUtils.isScheduledOn(today, habit.daysOfWeek))
                    .putOrNull("done_today", state?.isDoneToday)
                    .putOrNull("days_done", state?.doneDays)
                    .putOrNull("days_elapsed", state?.elapsedDays)
                output.put(item)
            }
            return JSONObject().put("date", today).put("habits", output).put("count", output.length())
        }

        /** list_transactions: one page of the range's transactions, without account ids, hashes or references. */
        @JvmStatic
        suspend fun runRangeQueryTool(owner: ReportGenerator, args: JSONObject): JSONObject {
            rejectUnknownArguments(args, "start_date", "end_date", "category", "merchant", "limit", "cursor")
            // The range may cover up to 366 days; category must match exactly, while merchant
            // matches as a substring, ignoring case.
            val range = parseDateRange(366, AppUtils.getRequiredString(args, "start_date", 120), AppUtils.getRequiredString(args, "end_date", 120))
            val key = AppUtils.getOptionalString(args, "category", 120)
            val value = AppUtils.getOptionalString(args, "merchant", 80)
            val count = AppUtils.getRequiredIntInRange(args, "limit", 1, 50)
            val cursor = AppUtils.getRequiredIntInRange(args, "cursor", 0, 10_000)
            owner.requireRoot()
            // Filtering happens in memory after the query, so total_count counts the filtered
            // rows.
            val rows = query<List<SpentTransactionEntity>>(owner, 7, range.start, range.end).filter {
                (key == null || it.category == key) && (value == null || it.merchant.contains(value, true))
            }
            val total = rows.size
            // cursor counts rows skipped: with 120 rows, cursor 100 and limit 50, the page has 20
            // rows and next_cursor is null; with cursor 0 it has 50 rows and next_cursor is 50.
            val page = rows.drop(cursor).take(count)
            return JSONObject()
                .put("start_date", range.start)
                .put("end_date", range.end)
                .put("transactions", JSONArray().apply {
                    page.forEach {
                        put(JSONObject().put("day", it.day)
                            .put("amount", it.amount)
                            .put("currency", it.currency)
                            .put("type", it.type)
                            .put("category", AppUtils.sanitizeAndTruncate(it.category, 120))
                            .put("merchant", AppUtils.sanitizeAndTruncate(it.merchant, 120))
                            .put("bank", AppUtils.sanitizeAndTruncate(it.bankName, 60)))
                    }
                })
                .put("total_count", total)
                .putOrNull("next_cursor", if (cursor + page.size < total) cursor + page.size else null)
        }

        /** recall_memories: memories matching the query, or the latest ones for null. */
        @JvmStatic
        suspend fun runCountTool(owner: ReportGenerator, args: JSONObject): JSONObject {
            rejectUnknownArguments(args, "query", "limit")
            val text = AppUtils.getOptionalString(args, "query", 240)
            val count = AppUtils.getRequiredIntInRange(args, "limit", 1, 20)
            @Suppress("UNCHECKED_CAST")
            val found = runLambda(Dispatchers.IO, SearchMemoriesAction(PromptBuilder(owner.appContext), text, count, null)) as List<MemoryEntry>
            return JSONObject()
                .put("memories", JSONArray().apply {
                    // Memories are returned with their stored text, not cut to a length.
                    found.forEach { put(JSONObject().put("key", it.key).put("question", it.question).put("answer", it.answer).put("updated_at", it.updatedAt)) }
                })
                .put("count", found.size)
        }

        /** get_spend_summary: the range's recorded spend, investment, savings, self transfers and credits. */
        @JvmStatic
        suspend fun runRangeTool(owner: ReportGenerator, args: JSONObject): JSONObject {
            rejectUnknownArguments(args, "start_date", "end_date")
            // Same 366-day range check as list_transactions; the totals come back in one query
            // row.
            val range = parseDateRange(366, AppUtils.getRequiredString(args, "start_date", 120), AppUtils.getRequiredString(args, "end_date", 120))
            owner.requireRoot()
            val first = query<SpendSummaryTotals>(owner, 12, range.start, range.end)
            return JSONObject()
                .put("start_date", range.start)
                .put("end_date", range.end)
                .putOrNull("currency", owner.prefs().getString("APP_CURRENCY", null))
                .put("spend_total", first.spendTotal)
                .put("spend_count", first.spendCount)
                .put("investment_total", first.investmentTotal)
                .put("savings_total", first.savingsTotal)
                .put("self_transfer_total", first.selfTotal)
                .put("credit_total", first.creditTotal)
        }
    }
}
