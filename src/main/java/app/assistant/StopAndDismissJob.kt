/*
 * Animates the controller to hiddenY, which is the negative of controller.a.h().
 */
package app.assistant

import app.settings2.animateFloatAsync
import app.sync.E0_2

internal suspend fun StopAndDismissJob(controller: E0_2) {
        val hiddenY = 0 - controller.a.h()
        animateFloatAsync(controller, hiddenY)
}
