// Stand-in for Compose's clickable nodes under made-up names the app's files use: SyncHost the
// abstract clickable node (enabled, interaction source, the press in progress), DriveSnapshotJob the
// clickable node and SyncHostAlt the combined-clickable node.
package app.sync

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

abstract class SyncHost(
    var isEnabled: Boolean = true,
    var interactionSource: MutableInteractionSource? = null,
) {
    var pressInteraction: PressInteraction.Press? = null
}

class DriveSnapshotJob(isEnabled: Boolean = true, interactionSource: MutableInteractionSource? = null) :
    SyncHost(isEnabled, interactionSource)

class SyncHostAlt(isEnabled: Boolean = true, interactionSource: MutableInteractionSource? = null) :
    SyncHost(isEnabled, interactionSource)
