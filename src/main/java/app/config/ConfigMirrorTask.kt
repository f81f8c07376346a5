/*
 * Waits 500 ms, then mirrors app config to config.json, logging any failure from the mirror call
 * instead of rethrowing it.
 */
package app.config

import android.content.Context
import android.util.Log
import kotlinx.coroutines.delay

class ConfigMirrorTask(private val context: Context) {

    suspend fun run() {
        delay(500)
        try {
            AppConfigStore.mirrorToConfigFile(context)
        } catch (e: Throwable) {
            Log.w("AppConfigStore", "Mirror to config.json failed", e)
        }
    }
}
