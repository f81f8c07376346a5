package app.gesture

import gestures.PointerSupport
import pointer.PointerScope
import state.StateFlow

/**
 * Suspends until the combined handlers finish, so it lasts as long as pointer input stays active.
 */
suspend fun PointerScope.DragGestureJob(gestureState: GestureState, stateRef: StateFlow<AccountState>) {
    // The last argument selects which callback role the shared handler plays.
    PointerSupport.combine(
        this,
        DragCallback(gestureState, stateRef, 0),
        DragCallback(gestureState, stateRef, 1),
        DragCallback(gestureState, stateRef, 2),
    )
}
