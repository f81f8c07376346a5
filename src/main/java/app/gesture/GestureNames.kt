package app.gesture

// The Kotlin gesture files name the remembered gesture state and the callback holder under these
// names.
typealias GestureState = DragGestureJob
/**
 * AccountState is only another name for GestureCallbacks and holds nothing else.
 */
typealias AccountState = GestureCallbacks
