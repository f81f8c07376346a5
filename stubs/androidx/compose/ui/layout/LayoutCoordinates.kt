// Stand-in for Jetpack Compose's androidx.compose.ui.layout.LayoutCoordinates and positionInRoot
// (part of the Compose stand-in in stubs/standin/compose): the measured size and position of a
// layout node. The stand-in measures nothing, so no coordinates exist (requireLayoutCoordinates
// fails); the type is what code handling coordinates names.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize

    val isAttached: Boolean

    fun localToRoot(relativeToLocal: Offset): Offset
}

fun LayoutCoordinates.positionInRoot(): Offset = localToRoot(Offset.Zero)

/** size.height, for Java callers (IntSize is a value class, whose getter Java can't name). */
fun LayoutCoordinates.height(): Int = size.height
