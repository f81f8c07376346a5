package app.bringintoview

import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * Finds the nearest bring-into-view parent of this node, then asks it to bring [target] into view.
 */
internal class FindScrollableParentCoroutine(
    val node: RolloverCoroutine,
    val target: PersonaPreset
) {
    suspend fun run() {
        // Detached nodes have no coordinates, so the call returns without doing anything.
        if (!node.isAttached) return
        val parent: BringIntoViewParent = (if (!node.node.isAttached) {
            null
        } else {
            // Without a matching ancestor, the fallback parent is used, so a parent is always
            // found while the node is attached.
            node.findNearestAncestor(RolloverCoroutine.traverseKey) as BringIntoViewParent?
                ?: ScrollableParentFallback(node)
        }) ?: return

        // We have found a parent. Now ask it to bring the child's bounds into view.
        val rect = node.requireLayoutCoordinates()
        // This suspends until the parent finishes or cancels the request.
        parent.bringChildIntoView(rect, target)
    }
}
