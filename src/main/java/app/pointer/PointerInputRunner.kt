package app.pointer

import kotlinx.coroutines.CoroutineScope

/** Runs the node's pointer input handler with the node itself as receiver. */
internal fun pointerInputRunner(node: PointerInputNode): suspend CoroutineScope.() -> Unit = {
    node.pointerInputHandler.invoke(node)
}
