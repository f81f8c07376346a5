/*
 * Loads installed packages through AppConfigStore for the overlay service.
 */
package app.assistant

import app.config.AppConfigStore
import com.quatedor.ftw.assistant.AssistantOverlayService

suspend fun AssistantOverlayService.StartOverlayCoroutine() {
    AppConfigStore.loadInstalledPackages(this)
}
