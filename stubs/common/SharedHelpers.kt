// Stand-in for savedstate's SavedStateReader getters (getSavedState, getSavedStateList) and Jetpack
// Compose's DelegatableNode.bringIntoView under a made-up name (Kotlin, so bringIntoView can suspend).
package common

import android.os.Bundle
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import app.bringintoview.BringIntoViewParent
import app.bringintoview.ScrollableParentFallback
import app.compose.relocation.ListDslKeys

object SharedHelpers {
    @JvmStatic
    fun requireBundle(key: String, state: Bundle): Bundle =
        state.getBundle(key) ?: SavedStateErrors.keyNotFoundError(key)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun requireBundleList(key: String, state: Bundle): List<Bundle> =
        state.getParcelableArrayList<Bundle>(key) ?: SavedStateErrors.keyNotFoundError(key)

    /** Asks the node's nearest bring-into-view parent to show [rect] (the node's own bounds when null); returns once it has. */
    suspend fun bringIntoView(node: DelegatableNode, rect: Rect?) {
        if (!node.node.isAttached) return
        val parent = node.findNearestAncestor(ListDslKeys.PARENT_KEY) as? BringIntoViewParent ?: ScrollableParentFallback(node)
        val coordinates = node.requireLayoutCoordinates()
        parent.bringChildIntoView(coordinates) {
            rect ?: Rect(0f, 0f, coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
        }
    }
}
