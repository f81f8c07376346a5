/*
 * Sends play, pause, next or previous to an active media session. The action word is mapped to a
 * PlaybackState action bit, and sessions are read through the notification listener component,
 * with playing sessions preferred. A single candidate is acted on at once. Several candidates
 * become up to three choices, labelled with app names, that run PlayerChoiceCoroutine when picked.
 * performMediaAction checks the session's advertised action bits before sending the transport
 * command and returns a message JSON.
 */
package app.assistant

import android.content.ComponentName
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import app.assistant2.ToolException
import app.assistant2.requireArguments
import app.launcher.search.AppUtils.getRequiredString
import com.quatedor.ftw.finance.MoneyLogNotificationListenerService
import org.json.JSONObject
import java.util.UUID

suspend fun AssistantToolRunner.MediaControlCoroutine(arguments: JSONObject): JSONObject {
    arguments.requireArguments("action")
    val action = getRequiredString(arguments, "action", 10)

    // Unknown words such as "stop" are rejected here, before any session lookup.
    val requiredAction = when (action) {
        "play" -> PlaybackState.ACTION_PLAY
        "pause" -> PlaybackState.ACTION_PAUSE
        "next" -> PlaybackState.ACTION_SKIP_TO_NEXT
        "previous" -> PlaybackState.ACTION_SKIP_TO_PREVIOUS
        else -> throw ToolException("invalid_argument", "Choose play, pause, next or previous.")
    }

    val manager = appContext.getSystemService(MediaSessionManager::class.java)!!
    // Reading active sessions needs notification access for this listener component; the
    // SecurityException is turned into media_permission.
    val controllers = try {
        manager.getActiveSessions(
            ComponentName(
                appContext,
                MoneyLogNotificationListenerService::class.java
            )
        )
    } catch (error: SecurityException) {
        throw ToolException(
            "media_permission",
            "Allow FTW notification access to control media."
        )
    }

    // Prefer sessions that are currently playing.
    val activeControllers = controllers
        .filter { it.playbackState?.state == PlaybackState.STATE_PLAYING }
    // Example: with two sessions where one is playing, only that one is a candidate; if none is
    // playing, every session stays a candidate.
    val candidates = activeControllers.ifEmpty { controllers }

    if (candidates.isEmpty()) {
        throw ToolException("media_unavailable", "Start music in a media app first.")
    }

    if (candidates.size == 1) {
        // One candidate needs no question, so the action is sent right away.
        return performMediaAction(action, requiredAction, candidates.single())
    }

    val pm = appContext.packageManager
    val suggestions = candidates.take(3).map { controller ->
        val label = runCatching {
            // If the package info or label cannot be read, the package name is used as the label.
            pm.getApplicationLabel(
                pm.getApplicationInfo(
                    controller.packageName,
                    0
                )
            ).toString()
        }.getOrElse { controller.packageName }
        // The action is deferred, so performMediaAction checks the session's state again when the
        // user picks it.
        PendingAction(
            UUID.randomUUID().toString(),
            label
        , PendingRun(suspend { PlayerChoiceCoroutine(controller, action, requiredAction) } as Function1<Any?, Any?>, null))
    }
    return searchOnIo("control_media", "Which player?", suggestions)
}

// Sends the action only if the controller still exists and advertises the required action.
fun AssistantToolRunner.performMediaAction(
    action: String,
    requiredAction: Long,
    controller: MediaController
): JSONObject {
    requireEnabled()

    val state = controller.playbackState
        ?: throw ToolException("media_unavailable", "This player is no longer available.")
    // Example: actions of ACTION_PLAY or ACTION_PAUSE with a requiredAction of ACTION_SKIP_TO_NEXT
    // give 0, so media_unsupported is thrown.
    if ((state.actions and requiredAction) == 0L) {
        throw ToolException("media_unsupported", "This player doesn't support $action.")
    }
    when (action) {
        "play" -> controller.transportControls.play()
        "pause" -> controller.transportControls.pause()
        "next" -> controller.transportControls.skipToNext()
        "previous" -> controller.transportControls.skipToPrevious()
    }
    // "play" has no branch of its own and takes the else message.
    return messageJson(
        when (action) {
            "pause" -> "Pause requested."
            "next" -> "Next song requested."
            "previous" -> "Previous song requested."
            else -> "Play requested."
        }
    )
}
