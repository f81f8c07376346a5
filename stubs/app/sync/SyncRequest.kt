// Stand-in for the press block a Compose clickable launches under a made-up name the app's files use
// (gesture scope, press position as a packed Offset, interaction source, node, earlier press): it
// cancels an earlier press, emits the new press and leaves it on the node.
package app.sync

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * No delay or Release follows here, unlike Compose's clickable press handling.
 */
fun SyncRequest(
    gestureScope: Any?,
    position: Long,
    interactionSource: MutableInteractionSource,
    host: SyncHost,
    previous: PressInteraction.Press?,
): suspend CoroutineScope.() -> Unit = {
    if (previous != null) interactionSource.emit(PressInteraction.Cancel(previous))
    val press = PressInteraction.Press(Offset(position))
    interactionSource.emit(press)
    host.pressInteraction = press
}
