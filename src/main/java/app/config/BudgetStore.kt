/*
 * Keeps budget goals in step between app preferences and a budget.json file. saveBudgetToPrefs
 * writes a BudgetSnapshot field by field, and readBudgetFromPrefs builds one back, adding the
 * total of subscriptions not marked deleted. writeBudgetFile serialises a snapshot into the file,
 * then saveFileMetadata records which money folder it belongs to and its modification time, the
 * pair BudgetSyncCheck compares to detect outside changes. pendingSync and syncPending let a
 * caller wait for the previous sync job, and restoring is raised while a file is copied back into
 * preferences.
 */
package app.config

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.chat.ui.FtwRootHelper
import app.currency.SubscriptionStore
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Persists budget goals to app settings and the shared `budget.json`
 * backup file inside the finance folder.
 */
object BudgetStore {

    val BUDGET_KEYS = setOf(
        "BUDGET_INCOME",
        "BUDGET_INVESTMENT",
        "BUDGET_RENT",
        "BUDGET_FIXED_PAYMENTS_JSON",
        "BUDGET_REMINDER_ENABLED",
        "BUDGET_REMINDER_DAY",
        "SAVINGS_GOAL",
        "SAVINGS_ENTRIES_JSON"
    )

    // Background scope built on a `SupervisorJob` and the IO dispatcher.
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    // Most recent in-flight sync job, null when idle.
    val pendingSync = AtomicReference<Job?>(null)

    // Bumped on every syncPending call.
    internal val launchCount = AtomicInteger(0)

    @JvmField var listener: OverlayPrefsListener? = null

    @Volatile
    var restoring = false

    /**
     * Each value is written in its own edit().apply(), so the writes are asynchronous and not
     * applied as one group. Fixed payments and the reminder flag go through AppSettings setters
     * rather than raw keys.
     */
    fun saveBudgetToPrefs(settings: AppSettings, budget: BudgetSnapshot) {
        val p = settings.prefs
        p.edit().putDouble(settings.keyIncome, budget.income).apply()
        p.edit().putDouble(settings.keyInvestment, budget.investment).apply()
        p.edit().putDouble(settings.keyRent, budget.rent).apply()
        settings.setFixedPaymentsJson(budget.fixedPaymentsJson)
        settings.setReminderEnabled(budget.reminderEnabled)
        // The day is clamped to 1..28, so it exists in every month: 31 becomes 28 and 0 becomes 1.
        val clamped = budget.reminderDay.coerceIn(1, 28)
        p.edit().putInt(settings.keyReminderDay, clamped).apply()
        p.edit().putDouble(settings.keySavingsGoal, budget.savingsGoal).apply()
        p.edit().putString(settings.keySavingsEntries, budget.savingsEntriesJson).apply()
    }

    /**
     * Income comes from settings.income() rather than a raw key. Missing keys default to 0.0,
     * "[]", false and day 5.
     */
    fun readBudgetFromPrefs(context: Context, settings: AppSettings): BudgetSnapshot {
        val p = settings.prefs
        val income = settings.income()
        val investment = p.getDouble(settings.keyInvestment, 0.0)
        val rent = p.getDouble(settings.keyRent, 0.0)
        val fixedPayments = p.getString(settings.keyFixedPayments, "[]").toString()
        val reminderOn = p.getBoolean(settings.keyReminderEnabled, false)
        val reminderDay = p.getInt(settings.keyReminderDay, 5)
        val savingsGoal = p.getDouble(settings.keySavingsGoal, 0.0)
        val savingsEntries = p.getString(settings.keySavingsEntries, "[]").toString()

        // Only Subscription entries not flagged deleted count. For amounts 10 and 5 plus a deleted
        // 20, subscriptionsTotal is 15. The total is computed here on each call, not read from
        // preferences.
        val activeSubs = SubscriptionStore.loadSubscriptions(context).filterIsInstance<app.currency.Subscription>().filterNot { it.deleted }
        val subscriptionsTotal = activeSubs.sumOf { it.amount }
        return BudgetSnapshot(
            income,
            investment,
            rent,
            fixedPayments,
            reminderOn,
            reminderDay,
            savingsGoal,
            savingsEntries,
            subscriptionsTotal
        )
    }

    /**
     * Writes the budget as JSON to `budget.json` in [dir], creating the file
     * if needed, then records the file metadata.
     */
    fun writeBudgetFile(context: Context, dir: DocumentFile, budget: BudgetSnapshot, settings: AppSettings) {
        // Reuses an existing budget.json or creates it, and throws IllegalStateException if
        // neither works.
        val file = dir.findFile("budget.json")
            ?: FtwRootHelper.createFile(dir, "application/json", "budget.json")
            ?: throw IllegalStateException("Could not create budget.json")
        // Mode "wt" truncates the file before writing, so a shorter JSON leaves none of the old
        // content behind. The output is UTF-8, indented by 2 spaces.
        context.contentResolver.openOutputStream(file.uri, "wt")?.use { out ->
            out.write(budget.toJson().toString(2).toByteArray(Charsets.UTF_8))
        } ?: throw IllegalStateException("Could not write budget.json")
        // Metadata is saved only after a successful write, so the stored time matches this file
        // and the next check sees no change.
        saveFileMetadata(context, settings, file)
    }

    fun saveFileMetadata(context: Context, settings: AppSettings, budgetFile: DocumentFile) {
        // A blank or missing MONEY_LOG_DIRECTORY_URI falls back to the ftw-internal:root marker,
        // so the stored root is never blank.
        val currentMoneyDir = context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
            .getString("MONEY_LOG_DIRECTORY_URI", "").toString()
            .takeIf { it.isNotBlank() }
        val rootToCheckAgainst = currentMoneyDir
            ?: "ftw-internal:root"
        val p = settings.prefs
        p.edit().putString("BUDGET_FILE_ROOT_URI", rootToCheckAgainst).apply()
        // Negative timestamps are stored as 0.
        val lastModified = budgetFile.lastModified().coerceAtLeast(0L)
        p.edit().putLong(settings.keyBudgetLastModified, lastModified).apply()
    }

    /**
     * Counts the call, then takes and clears the last recorded job and waits for it. It skips the
     * wait when that job is the calling coroutine, which would otherwise suspend joining itself.
     * runCatching swallows any failure or cancellation raised by the join.
     */
    suspend fun syncPending() {
        launchCount.incrementAndGet()
        val currentJob = kotlin.coroutines.coroutineContext[Job]
        val prevSync = pendingSync.getAndSet(null)
        if (prevSync != null && prevSync != currentJob) {
            runCatching { prevSync.join() }
        }
    }
}
