// Stand-in for Jetpack Compose's BringIntoViewParent (the ancestor that scrolls a child's bounds into
// view; suspends until it has) as the app's Kotlin bring-into-view files name it.
package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

interface BringIntoViewParent {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}
