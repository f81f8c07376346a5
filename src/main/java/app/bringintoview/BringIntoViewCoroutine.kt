package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import scrolling.ActiveRequest

/**
 * A job for a single BringIntoView request. Represents one outstanding request.
 */
internal class BringIntoViewCoroutine(
    public val node: RolloverCoroutine,
    public val rect: LayoutCoordinates,
    public val block: () -> Rect?
) {
    internal suspend fun run() {
        val v = node.responder
        val scope = BringIntoViewScope(node, rect, block)
        // There are no bounds to bring into view, so we can do nothing here.
        val bounds = scope.invoke() ?: return
        // Already-visible bounds return without queueing, so no animation starts.
        if (v.isMaxVisible(bounds, v.viewportSize)) {
            // The bounds are already visible.
            return
        }

        suspendCancellableCoroutine<Unit> { continuation ->
            val activeRequest = ActiveRequest(scope, continuation)
            val queue = v.bringIntoViewRequests
            // The bounds are read again because they may have changed since the check above.
            val localRect = scope.invoke() ?: run {
                // There are no bounds to bring into view, so resume immediately.
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }

            // If this coroutine is cancelled (eg because of a conflicting request), remove the request from the
            // queue.
            continuation.invokeOnCancellation { queue.requests.remove(activeRequest) }

            val a2 = queue.requests
            run insert@{
                // The queue is scanned from the back. The new request ends up right after the last
                // entry that contains it.
                for (index in a2.size - 1 downTo 0) {
                    val itemRect = a2[index].currentBounds.invoke() ?: continue

                    val newRect = localRect.intersect(itemRect)
                    if (newRect == localRect) {
                        // We have found an item in the queue that fully contains the new requested rectangle, so
                        // the new request is queued right after it.
                        a2.add(index + 1, activeRequest)
                        return@insert
                    }

                    // If the intersection equals the queued rectangle, the new rectangle contains
                    // it and the scan continues.
                    if (newRect != itemRect) {
                        // Neither rectangle fully contains the other, so we need to cancel the request in the queue.
                        val exception = CancellationException(
                            "bringIntoView call interrupted by a newer, non-overlapping call"
                        )
                        for (i in a2.size - 1 downTo index) {
                            a2[i].continuation.cancel(exception)
                        }
                    }
                }

                // The current request is not contained by any item in the queue and needs to be added at the front.
                a2.add(0, activeRequest)
            }

            // Only one animation runs at a time. A running animation picks up the newly queued
            // request.
            if (!v.isAnimationRunning) {
                v.launchAnimation()
            }
        }
    }
}
