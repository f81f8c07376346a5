// Stand-in for Jetpack Compose's Modifier.clip(shape) and Modifier.graphicsLayer as Kotlin code
// calls them (part of the Compose stand-in): the shape or layer values are kept on the node
// (standin.compose.DrawElement); nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import standin.compose.DrawElement

fun Modifier.clip(shape: Shape): Modifier = DrawElement.add(this, "clip", shape)
