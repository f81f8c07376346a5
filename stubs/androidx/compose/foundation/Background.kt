// Stand-in for Jetpack Compose's foundation drawing modifiers as Kotlin code names them
// (Modifier.background, Modifier.border), part of the Compose stand-in in stubs/standin/compose:
// the stand-in draws nothing, so each keeps its values on the node (a LayoutElement).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import standin.compose.LayoutElement

/** background(color, shape); shape null is the rectangle. */
fun Modifier.background(color: Color, shape: Shape? = null): Modifier = then(LayoutElement("background", color, shape))

fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = then(LayoutElement("border", width.value, brush, shape))

/** background with the colour as the app keeps it, packed in a long. */
fun Modifier.background(color: Long, shape: Shape? = null): Modifier = background(Color(color), shape)
