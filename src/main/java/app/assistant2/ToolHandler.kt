/*
 * Handles assistant tool calls over reports, spending, subscriptions, habits and quick-log text,
 * each taking a JSONObject of arguments and returning a JSONObject result. Every public method
 * first calls rejectUnknownArguments with its allowed keys, then reads arguments with length or
 * range bounds before touching storage. Failures are thrown as ToolException with a short code and
 * a readable message rather than returned. monthlyReport, spendByGroup and subscriptionAction call
 * requireRoot before doing any work; habitMark does not, and quickLog only parses and writes
 * nothing.
 */
package app.assistant2

import android.content.Context
import app.backup3.FinanceBackupSync
import app.chat.ui.FtwRootHelper
import app.currency.ReportMonth
import app.currency.SubscriptionStore
import app.habit.QuickLogParser
import app.habits2.HabitDateUtils
import app.habits2.HabitsRegistry
import app.habits2.HabitsRepository
import com.quatedor.ftw.finance.spents.SpentsDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.launcher.search.AppUtils.getOptionalDouble as optionalDouble
import app.launcher.search.AppUtils.getOptionalString as optionalString
import app.launcher.search.AppUtils.getRequiredIntInRange as requiredIntInRange
import app.launcher.search.AppUtils.getRequiredString as requiredString
import app.launcher.search.AppUtils.sanitizeAndTruncate
import app.report.ReportGenerator

class ToolHandler(private val context: Context) {

    /**
     * With no month, reports on the month containing the current time; otherwise builds the
     * ReportMonth itself from the YYYY-MM string. The generated file is then read back through the
     * content resolver, and at most 12000 characters of it are returned.
     */
    suspend fun monthlyReport(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "month")
        val requestedMonth = optionalString(args, "month", 7)
        requireRoot()
        val generator = ReportGenerator(context)
        // A null result from generate in either branch falls through to the report_unavailable
        // error after the if expression.
        val file = if (requestedMonth == null) {
            generator.generate(generator.monthFor(System.currentTimeMillis()))
        } else {
            // The regex checks only the shape, so a value like 2024-13 passes here and is caught
            // by the month index check below; 2024-03 gives year 2024 and monthIndex 2.
            if (!MONTH_PATTERN.matches(requestedMonth)) {
                throw ToolException("invalid_argument", "month must be formatted YYYY-MM.")
            }
            val year = requestedMonth.substring(0, 4).toInt()
            val monthIndex = requestedMonth.substring(5, 7).toInt() - 1
            if (monthIndex < 0 || monthIndex >= 12) {
                throw ToolException("invalid_argument", "month must be formatted YYYY-MM.")
            }
            // clear() drops the current time of day and other fields, so start is exactly the
            // first of the month.
            val start = Calendar.getInstance().apply {
                clear()
                set(year, monthIndex, 1)
            }
            // The last day comes from the calendar, so February 2024 ends on 2024-02-29 and
            // February 2023 on 2023-02-28.
            val end = (start.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
            val sdm = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // The second field is an English lowercase form such as march-2024, the third a title
            // in the device locale, and the last two are the first and last day as yyyy-MM-dd.
            generator.generate(
                ReportMonth(
                    requestedMonth,
                    SimpleDateFormat("MMMM-yyyy", Locale.US).format(start.time).lowercase(Locale.US),
                    SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(start.time),
                    sdm.format(start.time),
                    sdm.format(end.time)
                )
            )
        } ?: throw ToolException("report_unavailable", "The report could not be generated. FTW needs a writable Root folder.")

        // A read error, a null stream or a null text all end as null here and become
        // report_unavailable.
        val markdown = runCatching {
            context.contentResolver.openInputStream(file.uri)?.bufferedReader().use { it?.readText() }
        }.getOrNull() ?: throw ToolException("report_unavailable", "The report file could not be read back.")
        // truncated in the result is true exactly when the text was longer than this
        // 12000-character cap.
        val capped = markdown.take(12000)
        return JSONObject()
            .put("month", file.month.id)
            .put("title", file.month.title)
            .put("start_date", file.month.startDay)
            .put("end_date", file.month.endDay)
            .put("file_name", sanitizeAndTruncate(file.fileName, 120))
            .put("report_markdown", capped)
            .put("truncated", markdown.length > capped.length)
            .put("note", "These are the same figures FTW writes to the user's monthly report file.")
    }

    /**
     * Returns merchant or category totals for a date range, with only the first limit groups
     * listed but totals and counts taken over every group.
     */
    suspend fun spendByGroup(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "start_date", "end_date", "group_by", "limit")
        val range = parseDateRange(
            366,
            requiredString(args, "start_date", 120),
            requiredString(args, "end_date", 120)
        )
        val groupBy = requiredString(args, "group_by", 20)
        if (groupBy !in GROUP_BY_FIELDS) {
            throw ToolException("invalid_argument", "group_by must be merchant or category.")
        }
        val limit = requiredIntInRange(args, "limit", 1, 25)
        requireRoot()
        // Runs after all arguments are checked and the Root is found, and before the DAO is
        // queried.
        FinanceBackupSync(context).reconcileFolder()
        val dao = SpentsDatabase.getInstance(context).fileStateDao()
        val groups = if (groupBy == "merchant") {
            dao.merchantTotals(range.start, range.end)
                .map { merchant -> merchant.merchant to merchant.total }
        } else {
            dao.categoryTotals(range.start, range.end)
                .map { category -> category.category to category.total }
        }
        // The sum covers all groups, not just the listed ones: totals 60, 30 and 10 with limit 2
        // give spend_total 100, shares 60 and 30, group_count 3 and truncated true.
        val overall = groups.sumOf { it.second }
        return JSONObject()
            .put("start_date", range.start)
            .put("end_date", range.end)
            .put("group_by", groupBy)
            .put("spend_total", overall)
            .put("groups", JSONArray().apply {
                // Groups keep the order the DAO returned them in; blank names are labelled
                // Uncategorized.
                groups.take(limit).forEach { (name, amount) ->
                    put(JSONObject()
                        .put("label", sanitizeAndTruncate(name.ifBlank { "Uncategorized" }, 120))
                        .put("total", amount)
                        .put("share_percent", if (overall > 0.0) amount / overall * 100.0 else 0.0))
                }
            })
            .put("group_count", groups.size)
            .put("truncated", groups.size > limit)
    }

    /**
     * Dispatches on action; add takes a name, amount and debit day, while delete and record_debit
     * need an existing subscription_id.
     */
    fun subscriptionAction(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "action", "subscription_id", "name", "amount", "debit_day")
        val action = requiredString(args, "action", 20)
        requireRoot()
        return when (action) {
            "add" -> {
                val name = optionalString(args, "name", 120) ?: throw ToolException("invalid_argument", "add requires name.")
                val amount = optionalDouble("amount", args) ?: throw ToolException("invalid_argument", "add requires amount.")
                // Zero, negative and amounts above 1.0E7 are refused before anything is saved.
                if (amount <= 0.0 || amount > 1.0E7) {
                    throw ToolException("invalid_argument", "amount must be positive and under 1.0E7.")
                }
                // A missing or JSON-null debit_day raises the add requires debit_day error; a
                // present value outside 1 to 31 is handled by requiredIntInRange.
                val debitDay = args.opt("debit_day")
                val day = (if (debitDay != null && debitDay != JSONObject.NULL) requiredIntInRange(args, "debit_day", 1, 31) else null)
                    ?: throw ToolException("invalid_argument", "add requires debit_day between 1 and 31.")
                SubscriptionStore.saveSubscription(context, name, amount, day)
                JSONObject()
                    .put("written", true)
                    .put("action", action)
                    .put("name", sanitizeAndTruncate(name, 120))
                    .put("amount", amount)
                    .put("debit_day", day)
                    .put("note", "An existing subscription with the same name is updated and undeleted rather than duplicated.")
            }

            "delete", "record_debit" -> {
                // The id arrives as a string and must parse as a Long; text like abc gives
                // invalid_argument.
                val id = optionalString(args, "subscription_id", 40)?.toLongOrNull()
                    ?: throw ToolException("invalid_argument", "$action requires the subscription_id from list_subscriptions.")
                // The loaded list can hold deleted entries, so delete on an already deleted
                // subscription still finds it and calls markDeleted.
                val entry = SubscriptionStore.loadSubscriptions(context).firstOrNull { it.id == id }
                    ?: throw ToolException("subscription_not_found", "No subscription with that id exists.")
                if (action == "delete") SubscriptionStore.markDeleted(context, id)
                else {
                    // Only record_debit refuses deleted entries.
                    if (entry.deleted) throw ToolException("subscription_deleted", "That subscription is deleted, so a debit cannot be recorded against it.")
                    SubscriptionStore.addDebit(context, id)
                }
                JSONObject()
                    .put("written", true)
                    .put("action", action)
                    .put("subscription_id", id.toString())
                    .put("name", sanitizeAndTruncate(entry.name, 120))
                    .put("amount", entry.amount)
            }

            else -> throw ToolException("invalid_action", "Unsupported subscription action.")
        }
    }

    /**
     * Marks or unmarks today's check-in for an enabled habit and reports the done and elapsed day
     * counts.
     */
    suspend fun habitMark(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "habit_id", "action", "note")
        val habitId = requiredString(args, "habit_id", 100)
        val action = requiredString(args, "action", 20)
        val note = optionalString(args, "note", 1000)
        // Loading comes first so that findHabit looks in a freshly loaded registry.
        HabitsRegistry.loadHabits(context)
        val habit = HabitsRegistry.findHabit(habitId)
            ?: throw ToolException("habit_not_found", "No habit with that id exists.")
        if (!habit.enabled) throw ToolException("habit_disabled", "That habit is disabled, so today cannot be marked.")
        val repository = HabitsRepository(context)
        return when (action) {
            "mark" -> {
                val before = repository.getHabitStatus(habitId, HabitDateUtils.todayKey())
                    ?: throw ToolException("habit_not_found", "No habit with that id exists.")
                // The toggle is skipped when today is already done, since toggling would undo it;
                // repeating mark therefore leaves the check-in in place and reports already_done
                // true.
                val after = if (before.isDoneToday) before else repository.toggleTodayCheckIn(habitId)
                    ?: throw ToolException("habit_not_found", "No habit with that id exists.")
                // A toggle that still leaves today not done means the habit cannot be checked in
                // today.
                if (!after.isDoneToday) throw ToolException("habit_not_markable", "Today is not a scheduled day for this habit, or it starts later.")
                // The note is stored for today only after the check-in is confirmed.
                if (note != null) repository.setHabitNote(habitId, note, HabitDateUtils.todayKey())
                habitResult(habit.name, action, after.doneDays, after.elapsedDays, true)
                    .put("already_done", before.isDoneToday)
                    .putOrNull("note", note)
            }

            "unmark" -> {
                if (note != null) throw ToolException("invalid_argument", "unmark does not accept a note.")
                // done_today in the result comes from the toggled status rather than being fixed
                // to false.
                val updated = repository.toggleCheckInAt(habitId)
                    ?: throw ToolException("habit_not_found", "No habit with that id exists.")
                habitResult(habit.name, action, updated.doneDays, updated.elapsedDays, updated.isDoneToday)
            }

            else -> throw ToolException("invalid_action", "Unsupported habit action.")
        }
    }

    /**
     * Only the null case matters here; the directory itself is not used.
     */
    private fun requireRoot() {
        FtwRootHelper.findRootDirectory(context) ?: throw ToolException("root_unavailable", "The FTW Root could not be opened.")
    }

    /**
     * Habit names are cut to 24 characters, shorter than the 120 used for other names in this
     * class.
     */
    private fun habitResult(name: String, action: String, done: Int, elapsed: Int, isDone: Boolean): JSONObject =
        JSONObject()
            .put("written", true)
            .put("action", action)
            .put("habit_name", sanitizeAndTruncate(name, 24))
            .put("done_today", isDone)
            .put("days_done", done)
            .put("days_elapsed", elapsed)

    companion object {
        private val MONTH_PATTERN = Regex("""^\d{4}-\d{2}$""")
        @JvmField val GROUP_BY_FIELDS = listOf("category", "merchant")
        @JvmField val SUBSCRIPTION_ACTIONS = listOf("add", "delete", "record_debit")
        @JvmField val HABIT_ACTIONS = listOf("mark", "unmark")

        // Parses quick-log text into the fields append_log expects; nothing is written here.
        fun quickLog(args: JSONObject): JSONObject {
            rejectUnknownArguments(args, "text")
            // Text is bounded to 500 characters; text the parser rejects gives unparsed_log
            // listing the accepted forms.
            val parsed = QuickLogParser.parseQuickLog(requiredString(args, "text", 500))
                ?: throw ToolException("unparsed_log", "That text is not FTW quick-log grammar. Supported forms: weight 72.4, mood 4 tired, water 250, read 30 atomic habits, did 12 bench press, journal <text>.")
            return JSONObject()
                .put("kind", parsed.kind)
                .putOrNull("value", parsed.value)
                .putOrNull("note", parsed.note?.let { sanitizeAndTruncate(it, 500) })
                .putOrNull("exercise", parsed.exercise?.let { sanitizeAndTruncate(it, 120) })
                .put("preview", sanitizeAndTruncate(parsed.preview, 500))
                .put("note_for_model", "Nothing was written. Pass these fields to append_log to record the entry.")
        }
    }
}
