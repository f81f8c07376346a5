// Stand-in for Jetpack Compose's SuspendingPointerInputModifierNodeImpl (the pointerInput modifier's
// node) under a made-up name: its density (its layout node's), its size, the coroutine scope its
// handlers run in, the handler coroutines awaiting events and the pointer input block. Part of the
// Compose stand-in, which attaches no modifier nodes and delivers no pointer events.
package app.pointer

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import app.node.NodeUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import standin.compose.KotlinDensity

class PointerInputNode(var pointerInputHandler: suspend PointerInputNode.() -> Unit) : Modifier.Node(), KotlinDensity {
    override val density: Float
        get() = NodeUtils.requireLayoutNode(this).density.density
    override val fontScale: Float
        get() = NodeUtils.requireLayoutNode(this).density.fontScale

    /** The node's measured size (a packed IntSize), 0 x 0 until it is measured. */
    var boundsSize: Long = 0L

    /**
     * Never cancelled in this stub, unlike a Compose node's scope, which is cancelled on detach.
     */
    val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()) }

    val pointerHandlers: MutableVector<Continuation<Any?>> = mutableVectorOf()
}
