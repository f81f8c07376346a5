/*
 * Writes the habits source's JSON into config.json under the "habits" key, first creating the file
 * from merged settings if it is absent. Before editing, it cancels and joins any job held in
 * AppConfigStore.pendingJob. It keeps AppConfigStore.isApplying true during the edit and clears it
 * in finally whatever the outcome. It rewrites the whole file, then records the fingerprint for
 * the written document; any exception is logged and reported as false.
 */
package app.config

import android.content.Context
import android.util.Log
import app.chat.ui.FtwRootHelper
import app.habits2.HabitsSource
import app.model.AppSettings
import kotlinx.coroutines.cancelAndJoin
import org.json.JSONObject

class HabitsSaveTask(
    private val context: Context,
    private val habits: HabitsSource,
) {

    suspend fun run(): Boolean {
        val settings = AppSettings(context)
        val fingerprint = FtwRootHelper.getRootUriString(context)
        val configDir = FtwRootHelper.findRootDirectory(context) ?: return false
        // Cancel and wait for a pending mirror job before editing config.json
        AppConfigStore.pendingJob.getAndSet(null)?.let { job ->
            runCatching { job.cancelAndJoin() }
        }
        AppConfigStore.isApplying = true
        try {
            val configDocument = configDir.findFile("config.json")?.takeIf { it.canRead() }
                ?: run {
                    AppConfigStore.mergeAndWriteConfig(context, configDir, AppConfigStore.readConfig(context, settings), settings, fingerprint)
                    // Looks the file up again after writing it; if it is still missing or
                    // unreadable, the save returns false.
                    configDir.findFile("config.json")?.takeIf { it.canRead() }
                        ?: return false
                }
            val input = context.contentResolver.openInputStream(configDocument.uri) ?: return false
            val text = input.reader(Charsets.UTF_8).buffered(8192).use { it.readText() }
            // Unparseable text makes the task return false before anything is written back.
            val json: JSONObject = runCatching { JSONObject(text) }.getOrNull() ?: return false
            json.put("habits", habits.toJson())
            // Mode "wt" truncates the document, so shorter JSON leaves no stale trailing bytes.
            val output = context.contentResolver.openOutputStream(configDocument.uri, "wt") ?: return false
            output.use {
                val bytes = json.toString(2).toByteArray(Charsets.UTF_8)
                it.write(bytes)
            }
            AppConfigStore.saveConfigFingerprint(settings, fingerprint, configDocument)
            return true
        } catch (e: Throwable) {
            Log.w("AppConfigStore", "Failed to save habits", e)
            return false
        } finally {
            AppConfigStore.isApplying = false
        }
    }
}
