// Stand-in for Jetpack Compose's ContentInViewNode (a scrollable's bring-into-view responder: its
// viewport size, its queue of pending requests and the scroll animation that serves them) under the
// names the app's bring-into-view files use. The Compose stand-in lays nothing out and scrolls
// nothing, so the "animation" ends at once: it resumes every queued request.
package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.resume
import kotlin.math.abs
import scrolling.ActiveRequest

class BringIntoViewResponder {
    /** The scrollable's viewport (0 x 0 until it is measured). */
    var viewportSize: IntSize = IntSize(0L)

    val bringIntoViewRequests: Requests = Requests()

    var isAnimationRunning: Boolean = false
        private set

    class Requests {
        val requests: MutableList<ActiveRequest> = ArrayList()
    }

    /** Whether [bounds] need no scroll within a viewport of [size] (each distance within half a pixel). */
    fun isMaxVisible(bounds: Rect, size: IntSize): Boolean =
        abs(scrollDistance(bounds.a, bounds.c - bounds.a, size.width.toFloat())) <= 0.5f &&
            abs(scrollDistance(bounds.b, bounds.d - bounds.b, size.height.toFloat())) <= 0.5f

    // Compose's default BringIntoViewSpec: none when the child fits or covers the viewport, else
    // the shorter way to bring its leading or trailing edge in.
    private fun scrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val trailingEdge = offset + size
        return when {
            offset >= 0 && trailingEdge <= containerSize -> 0f
            offset < 0 && trailingEdge > containerSize -> 0f
            abs(offset) < abs(trailingEdge - containerSize) -> offset
            else -> trailingEdge - containerSize
        }
    }

    fun launchAnimation() {
        val requests = bringIntoViewRequests.requests
        // Resumes every request at once, newest first, without scrolling; Compose resumes each
        // once it is in view.
        while (requests.isNotEmpty()) {
            requests.removeAt(requests.size - 1).continuation.resume(Unit)
        }
    }
}
