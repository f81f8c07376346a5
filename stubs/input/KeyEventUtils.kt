// Stand-in for Compose's awaitEachGesture (foundation gestures) under a made-up name.
package input

import pointer.PointerPass
import pointer.PointerScope

object KeyEventUtils {
    /** Runs block once per gesture; the next gesture starts only once every pointer is up. */
    @JvmStatic
    suspend fun awaitGesture(scope: PointerScope, block: suspend PointerScope.() -> Unit) {
        while (true) {
            scope.block()
            // Awaits a new event even if all pointers are already up, unlike Compose.
            while (scope.awaitPointerEvent(PointerPass.Final).changes.any { it.pressed }) {
            }
        }
    }
}
