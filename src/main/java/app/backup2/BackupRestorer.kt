/*
 * Restores app state from a backup zip. It validates the manifest, loads each non-directory file
 * under the tree prefix into memory, and requires a picked root folder if there are any. With
 * background config loading paused, it then writes those files, settings, habit history and tasks.
 * Afterwards it reruns the config and budget checks, queues a spending rebuild and reports how
 * many tree files were written and how many were not.
 */
package app.backup2

import android.content.Context
import android.util.Log
import app.chat.ui.FtwRootHelper
import app.chat.ui.TaskFilesKt.restoreTasksBackup
import app.config.AppConfigStore
import app.config.BudgetSyncCheck
import app.config.BudgetStore
import app.config.ConfigLoadTask
import app.config.FinanceSeeder
import app.model.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.zip.ZipFile

class BackupRestorer(
    private val context: Context,
    private val file: File,
) {

    /**
     * Must run in a coroutine; the zip is closed when the block ends, also when it throws.
     */
    suspend fun restore(): BackupSummary {
        val settings = AppSettings(context)
        return ZipFile(file).use { zip ->
            val manifest = BackupRestorer2.readValidatedManifest(zip)
            // Each matching entry is read fully into a byte array, with the tree prefix stripped
            // from its name.
            val allTreeEntries = zip.entries()
                .asSequence()
                .filter { entry ->
                    entry.name.startsWith(SafTreeCodec.TREE_PREFIX) && !entry.isDirectory
                }
                .map { entry -> ArchiveEntry(entry.name.removePrefix(SafTreeCodec.TREE_PREFIX), zip.getInputStream(entry).use { input -> input.readBytes() }) }
                .toList()
            // Checked before any state is changed, so a missing root folder aborts the restore
            // after only reading the zip.
            if (allTreeEntries.isNotEmpty() && FtwRootHelper.findRootDirectory(context) == null) {
                throw BackupFormatException(
                    "Pick your FTW folder first. This backup contains finance and log files that need somewhere to live.",
                )
            }

            // These preparatory steps are each wrapped in runCatching, so their failures are
            // ignored and the restore continues.
            kotlin.runCatching { AppConfigStore.loadInstalledPackages(context) }
            kotlin.runCatching {
                withContext(Dispatchers.IO) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> FinanceSeeder(context, null).invoke(this, cont) } }
            }
            kotlin.runCatching {
                T2.u_2.f(context)
                    .d("SPENTS_SYNC_WORKER_NAME")
            }

            val restoredTreeFiles = try {
                // This increment is balanced by the decrement in the finally block, which is
                // floored at zero.
                AppConfigStore.revision.incrementAndGet()
                AppConfigStore.clearPendingJob()
                BudgetStore.syncPending()

                val restoredCount = SafTreeCodec.restoreEntries(context, allTreeEntries)

                BackupRestorer2.readZipEntryText(zip, "prefs.json")?.let { prefsJson ->
                    SettingsBackup.restoreSettings(context, prefsJson)
                }

                // Done after prefs.json is applied, so restored settings cannot bring back old
                // budget load results or sync cursor and state.
                settings.budgetSpendableAmount = 0L
                settings.budgetErrorExplanation = ""
                settings.budgetLastLoadAt = 0L
                settings.budgetLastLoadError = ""
                settings.setSyncCursor(0L)
                settings.setSyncState("")
                settings.setRestoredAt(System.currentTimeMillis())

                BackupRestorer2.readZipEntryText(zip, "habits/habits.json")?.let { habitsJson ->
                    BackupRestorer2.importHabitHistory(context, habitsJson)
                }
                // A missing tasks.json entry skips the task restore; present bytes are decoded as
                // UTF-8.
                val tasksJson = zip.getEntry("tasks/tasks.json")
                    ?.let { entry -> zip.getInputStream(entry).use { input -> input.readBytes().toString(Charsets.UTF_8) } }
                if (tasksJson != null) restoreTasksBackup(context, tasksJson)

                restoredCount
            } finally {
                // Release the pause on background loading taken above, also when the restore fails.
                AppConfigStore.revision.updateAndGet { it.coerceAtLeast(1) - 1 }
                BudgetStore.launchCount.updateAndGet { it.coerceAtLeast(1) - 1 }
            }

            // Both refreshes run after the pause is released; a failure is only logged and does
            // not fail the restore.
            kotlin.runCatching {
                withContext(Dispatchers.IO) { ConfigLoadTask(context).run() }
            }.onFailure { error ->
                Log.w("BackupRestorer", "config.json refresh after restore failed", error)
            }
            kotlin.runCatching {
                withContext(Dispatchers.IO) { BudgetSyncCheck(context).run() }
            }.onFailure { error ->
                Log.w("BackupRestorer", "budget.json refresh after restore failed", error)
            }

            BackupRestorer2.enqueueSpentsRebuild(context)

            // The unrestored count is the difference: 10 tree entries with 8 written gives 2.
            BackupSummary(
                manifest,
                restoredTreeFiles,
                allTreeEntries.size - restoredTreeFiles
            )
        }
    }

}
