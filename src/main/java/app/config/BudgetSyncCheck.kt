/*
 * Checks whether budget.json in the finance folder changed since it was last recorded and, if so,
 * restores it into preferences, returning true only when that copy happened. It compares the
 * stored root URI and modification time against the current money folder and the file's
 * lastModified. On a mismatch it rereads and parses the file on the IO dispatcher, waits for any
 * pending BudgetStore sync, then saves the values and fresh metadata with BudgetStore.restoring
 * raised.
 */
package app.config

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.model.AppSettings

class BudgetSyncCheck(private val context: Context) {

    suspend fun run(): Boolean {
        val prefs = context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
        val financeDir = app.chat.ui.FtwRootHelper
            .findChildFile(context, "finance")
            ?: return false
        // Both a missing entry and a directory named budget.json end the check with false.
        val budgetFile: DocumentFile = financeDir.findFile("budget.json")
            ?.takeIf { it.isFile } ?: return false

        val lastModified = budgetFile.lastModified().coerceAtLeast(0L)
        val lastFolder = prefs.getString("BUDGET_FILE_ROOT_URI", "").toString()
        val currentMoneyDir = context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
            .getString("MONEY_LOG_DIRECTORY_URI", "").toString()
            .takeIf { it.isNotBlank() }

        // Suppose no money folder is set, the stored root is ftw-internal:root and the stored time
        // equals the file's. Then nothing is restored and the method returns false. A change in
        // either the folder or the time triggers the restore.
        if (lastFolder != (currentMoneyDir ?: "ftw-internal:root") ||
            prefs.getLong("BUDGET_FILE_LAST_MODIFIED", 0L) != lastModified) {

            return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val settings = AppSettings(context)
                // Look the file up again on the IO dispatcher before reading it.
                val sourceDir = app.chat.ui.FtwRootHelper
                    .findChildFile(context, "finance")
                    ?: return@withContext false
                val sourceFile = sourceDir.findFile("budget.json")
                    ?.takeIf { it.isFile } ?: return@withContext false
                val text = try {
                    context.contentResolver.openInputStream(sourceFile.uri)
                        ?.bufferedReader()
                        ?.use { it.readText() }
                } catch (e: Throwable) {
                    null
                }
                // A thrown read error and a null stream both return false and leave preferences
                // untouched.
                if (text == null) return@withContext false

                val fileBudget = runCatching {
                    val json = org.json.JSONObject(text)
                    app.chat.ui.AssistantHelpers.parseFinanceSettings(json)
                }.onFailure {
                    android.util.Log.w("BudgetStore", "Failed to parse budget.json", it)
                }.getOrNull() ?: return@withContext false

                // Clears the recorded sync job and waits for it before preferences are
                // overwritten. Errors from the join are swallowed.
                BudgetStore.pendingSync.getAndSet(null)?.runCatching { join() }

                BudgetStore.restoring = true
                try {
                    BudgetStore.saveBudgetToPrefs(settings, fileBudget)
                    // Recording the source file's metadata makes later checks see no change until
                    // the file is modified again.
                    BudgetStore.saveFileMetadata(context, settings, sourceFile)
                } finally {
                    // The flag is reset even if saving throws.
                    BudgetStore.restoring = false
                }

                true
            }
        }
        return false
    }
}
