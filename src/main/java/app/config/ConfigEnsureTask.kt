/*
 * Makes sure a readable config.json exists and matches the app's settings. With no file, or an
 * unchanged one, current settings are merged and written out. A changed file is imported instead,
 * passing false where both load tasks pass true.
 */
package app.config

import android.content.Context
import app.chat.ui.FtwRootHelper
import app.model.AppSettings

class ConfigEnsureTask(private val context: Context) {

    suspend fun run(): Boolean {
        val settings = AppSettings(context)
        val fingerprint = FtwRootHelper.getRootUriString(context)
        val configDir = FtwRootHelper.findRootDirectory(context) ?: return false
        val configDocument = configDir.findFile("config.json")?.takeIf { it.canRead() }
            ?: run {
                AppConfigStore.mergeAndWriteConfig(context, configDir, AppConfigStore.readConfig(context, settings), settings, fingerprint)
                return true
            }
        if (!AppConfigStore.isConfigChanged(settings, fingerprint, configDocument)) {
            AppConfigStore.mergeAndWriteConfig(context, configDir, AppConfigStore.readConfig(context, settings), settings, fingerprint)
            return true
        }
        // Success here means the import returned a non-null result.
        return AppConfigStore.importConfigFile(context, settings, fingerprint, configDocument, false) != null
    }
}
