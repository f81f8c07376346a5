// Stand-in for Jetpack Compose's default BringIntoViewParent (AndroidBringIntoViewParent, which asks
// the hosting view for the child's rectangle on screen) under a made-up name. Like
// app.compose.relocation.DefaultListDsl: the Compose stand-in draws nothing, so there is nothing to
// scroll on screen.
package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode

class ScrollableParentFallback(val node: DelegatableNode) : BringIntoViewParent {
    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
    }
}
