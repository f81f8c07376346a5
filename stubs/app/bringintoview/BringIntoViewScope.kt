// Stand-in for Jetpack Compose's localRect() of BringIntoViewResponderNode.bringChildIntoView (the
// child's bounds in the responder node's coordinates, or null once either is detached) under a
// made-up name.
package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

class BringIntoViewScope(
    val node: RolloverCoroutine,
    val childCoordinates: LayoutCoordinates,
    val boundsProvider: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        if (!node.isAttached) return null
        val layoutCoordinates = node.requireLayoutCoordinates()
        if (!childCoordinates.isAttached) return null
        val rect = boundsProvider()
            ?: Rect(0f, 0f, childCoordinates.size.width.toFloat(), childCoordinates.size.height.toFloat())
        return rect.i((childCoordinates.positionInRoot() - layoutCoordinates.positionInRoot()).packedValue)
    }
}
