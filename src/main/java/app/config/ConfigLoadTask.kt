/*
 * Imports config.json after migrating legacy config, without the fingerprint comparison the
 * checked variant makes; returns null when the root directory or a readable config.json is
 * missing.
 */
package app.config

import android.content.Context
import app.chat.ui.FtwRootHelper
import app.model.AppSettings

class ConfigLoadTask(private val context: Context) {

    suspend fun run(): Any? {
        val settings = AppSettings(context)
        val fingerprint = FtwRootHelper.getRootUriString(context)
        val root = FtwRootHelper.findRootDirectory(context) ?: return null
        AppConfigStore.migrateLegacyConfig(context, root)
        val configFile = root.findFile("config.json")?.takeIf { it.canRead() } ?: return null
        return AppConfigStore.importConfigFile(context, settings, fingerprint, configFile, true)
    }
}
