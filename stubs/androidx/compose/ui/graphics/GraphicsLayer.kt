// Stand-in for Jetpack Compose's Modifier.graphicsLayer(...) with the layer properties Kotlin code
// sets (part of the Compose stand-in): the values are kept on the node
// (standin.compose.DrawElement); nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import standin.compose.DrawElement

/**
 * Takes only rotationZ; Compose's graphicsLayer also takes scale, alpha, translation and more.
 */
fun Modifier.graphicsLayer(rotationZ: Float = 0f): Modifier = DrawElement.add(this, "graphicsLayer", mapOf("rotationZ" to rotationZ))
