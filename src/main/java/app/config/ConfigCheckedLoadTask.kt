/*
 * Loads config.json from the root directory only when AppConfigStore.isConfigChanged reports a
 * change, after migrating any legacy config into that root. It returns the import result, or null
 * when there is no root, no readable file or no change.
 */
package app.config

import android.content.Context
import app.chat.ui.FtwRootHelper
import app.model.AppSettings

class ConfigCheckedLoadTask(private val context: Context) {

    suspend fun run(): Any? {
        val settings = AppSettings(context)
        val fingerprint = FtwRootHelper.getRootUriString(context)
        val root = FtwRootHelper.findRootDirectory(context) ?: return null
        AppConfigStore.migrateLegacyConfig(context, root)
        val configFile = root.findFile("config.json")?.takeIf { it.canRead() }
        if (configFile != null && AppConfigStore.isConfigChanged(settings, fingerprint, configFile)) {
            return AppConfigStore.importConfigFile(context, settings, fingerprint, configFile, true)
        }
        return null
    }
}
