/*
 * Forwards the chosen controller, action and action bit straight to performMediaAction.
 */
package app.assistant

import android.media.session.MediaController
import org.json.JSONObject

suspend fun AssistantToolRunner.MediaCommandCoroutine(
    controller: MediaController,
    action: String,
    requiredAction: Long
): JSONObject { return performMediaAction(action, requiredAction, controller) }
