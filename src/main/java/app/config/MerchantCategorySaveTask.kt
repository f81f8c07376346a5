/*
 * Records a merchant-to-category mapping in config.json under "merchantCategories", keyed by the
 * trimmed, lowercased merchant. Like the habits save, it cancels and joins a pending job, here
 * taken from AppConfigStore.pendingMirrorJob. It holds AppConfigStore.isApplying true until
 * finally and creates config.json from merged settings when absent. It then rewrites the whole
 * file and saves its fingerprint. Any exception is logged and reported as false.
 */
package app.config

import android.content.Context
import android.util.Log
import app.chat.ui.FtwRootHelper
import app.model.AppSettings
import kotlinx.coroutines.cancelAndJoin
import org.json.JSONObject

class MerchantCategorySaveTask(
    private val context: Context,
    private val merchant: String,
    private val category: String,
) {

    suspend fun run(): Boolean {
        // Example: merchant "  Coffee Shop " becomes "coffee shop", so names that differ only in
        // case or padding share one entry.
        val normalizedCategory = merchant.trim().lowercase()
        // category is checked for blankness but stored as given, untrimmed.
        if (normalizedCategory.isBlank() || category.isBlank()) return false
        val settings = AppSettings(context)
        val fingerprint = FtwRootHelper.getRootUriString(context)
        val configDir = FtwRootHelper.findRootDirectory(context) ?: return false
        // Cancel and wait for a pending mirror job before editing config.json
        AppConfigStore.pendingMirrorJob.getAndSet(null)?.let { job ->
            runCatching { job.cancelAndJoin() }
        }
        AppConfigStore.isApplying = true
        try {
            val configDocument = configDir.findFile("config.json")?.takeIf { it.canRead() }
                ?: run {
                    AppConfigStore.mergeAndWriteConfig(context, configDir, AppConfigStore.readConfig(context, settings), settings, fingerprint)
                    configDir.findFile("config.json")?.takeIf { it.canRead() }
                        ?: return false
                }
            val input = context.contentResolver.openInputStream(configDocument.uri) ?: return false
            val text = input.reader(Charsets.UTF_8).buffered(8192).use { it.readText() }
            val json: JSONObject = runCatching { JSONObject(text) }.getOrNull() ?: return false
            // A missing or non-object merchantCategories value is replaced by a fresh object;
            // existing mappings are kept and a repeated key is overwritten.
            val categories = json.optJSONObject("merchantCategories") ?: JSONObject()
            categories.put(normalizedCategory, category)
            json.put("merchantCategories", categories)
            val output = context.contentResolver.openOutputStream(configDocument.uri, "wt") ?: return false
            output.use {
                val bytes = json.toString(2).toByteArray(Charsets.UTF_8)
                it.write(bytes)
            }
            AppConfigStore.saveConfigFingerprint(settings, fingerprint, configDocument)
            return true
        } catch (e: Throwable) {
            Log.w("AppConfigStore", "Failed to save merchant category", e)
            return false
        } finally {
            AppConfigStore.isApplying = false
        }
    }
}
