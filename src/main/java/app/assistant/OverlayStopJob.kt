/*
 * Loads the installed-package config, then stops the service; a failed load also stops it before
 * rethrowing.
 */
package app.assistant

import app.config.AppConfigStore
import com.quatedor.ftw.assistant.AssistantOverlayService

internal suspend fun AssistantOverlayService.stopOverlayJob() {
    try {
        AppConfigStore.loadInstalledPackages(this)
    } catch (throwable: Throwable) {
        stopSelf()
        throw throwable
    }
    stopSelf()
}
