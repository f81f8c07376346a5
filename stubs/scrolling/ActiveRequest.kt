// Stand-in for Jetpack Compose's ContentInViewNode.Request (a queued bring-into-view request: its
// current bounds and the continuation of the call waiting for it) under a made-up name.
package scrolling

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

class ActiveRequest(val currentBounds: () -> Rect?, val continuation: CancellableContinuation<Unit>)
