/*
 * After three seconds, calls animateTo(true) on the marker, if one is set, unless the overlay is
 * visible.
 */
package app.assistant

import com.quatedor.ftw.assistant.AssistantOverlayService
import kotlinx.coroutines.delay

internal suspend fun AssistantOverlayService.showMarkerAfterDelay() {
    delay(3000L)
    if (!AssistantOverlayService.overlayVisible) {
        marker?.animateTo(true)
    }
}
