/*
 * Casts a Compose canvas to AndroidCanvas, throwing otherwise, to return its platform Canvas. It
 * also holds one shared scratch Canvas.
 */
package canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

object CanvasCompat {
    val scratchCanvas = Canvas()
    fun toCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
        return (canvas as AndroidCanvas).a
    }
}
