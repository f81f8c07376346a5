package app.assistant

import android.media.session.MediaController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Runs the chosen player's action on the main thread
suspend fun AssistantToolRunner.PlayerChoiceCoroutine(
    controller: MediaController,
    action: String,
    requiredAction: Long
): JSONObject { return withContext(Dispatchers.Main.immediate) { MediaCommandCoroutine(controller, action, requiredAction) } }
