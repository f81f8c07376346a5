/*
 * Acts as both receiver and completion continuation for a pointer input handler, with density
 * conversions answered by the owning node. awaitPass parks a continuation in a field for other
 * code to resume, and the timeout helpers launch a canceller in the node's scope that fails that
 * parked continuation. On completion, the scope unregisters itself from the node and forwards the
 * result to the caller.
 */
package app.pointer

import app.chat.ui.AppUtils
import app.geometry.SizeUtils
import app.node.NodeUtils
import app.platform.ViewConfiguration
import standin.compose.KotlinDensity as Density
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

/**
 * Handler coroutine of a [PointerInputNode]: delivers pointer passes to an awaiting caller
 * and removes itself from the node's handlers once it completes.
 */
internal class PointerInputScope(
    private val node: PointerInputNode,
    private val callerContinuation: CancellableContinuation<Any?>,
) : Density, Continuation<Any?> {

    private val densityDelegate: PointerInputNode = node

    override val density: Float
        get() = densityDelegate.density
    override val fontScale: Float
        get() = densityDelegate.fontScale

    override fun toSize(j: Long): Long = densityDelegate.toSize(j)
    override fun toSp(j: Float): Long = densityDelegate.toSp(j)
    override fun toDpSize(j: Long): Long = densityDelegate.toDpSize(j)
    /**
     * These two functions compute from density directly instead of delegating; for example,
     * density 2 maps 10 dp to 20 px.
     */
    override fun dpToPx(j: Float): Float = densityDelegate.density * j
    override fun toPx(j: Long): Float = densityDelegate.toPx(j)
    override fun pxToSp(j: Float): Long = densityDelegate.pxToSp(j)
    override fun roundToPx(j: Float): Int = densityDelegate.roundToPx(j)
    override fun pxToDp(i: Int): Float = densityDelegate.pxToDp(i)
    override fun spToPx(j: Long): Float = densityDelegate.spToPx(j)
    override fun pxToDpFloat(j: Float): Float = (j / densityDelegate.density)

    /** Suspends until the next event for [pass] is delivered to this scope. */
    suspend fun awaitPass(pass: PointerEventPass): Any? = suspendCancellableCoroutine {
        // Each call overwrites pass and continuation, so only the most recent await can be resumed
        // or timed out.
        this.pass = pass
        continuation = it
    }

    internal var continuation: CancellableContinuation<Any?>? = null
    var pass: PointerEventPass = PointerEventPass.Main

    public fun calculateCenter(): Long {
        val minimumSize = node.toSize(NodeUtils.requireLayoutNode(node).viewConfiguration.touchTargetSize())
        val size = node.boundsSize

        // Size packs width in the high 32 bits and height in the low 32 bits; a 48x48 touch target
        // around 40x60 bounds gives (4, 0), half of each shortfall, clamped at zero.
        val horizontal = max(0.0f, SizeUtils.width(minimumSize) - (size shr 32).toInt()) / 2.0f
        val vertical = max(0.0f, SizeUtils.height(minimumSize) - (size and 0xFFFFFFFFL).toInt()) / 2.0f

        return AppUtils.packFloats(horizontal, vertical)
    }

    /** Runs [block]; a pending await fails with [TimeoutException] once [timeMillis] has passed. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerInputScope.() -> T): T {
        // A non-positive timeout fails an already pending await immediately, but block still runs.
        if (timeMillis <= 0L) {
            continuation?.resumeWith(Result.failure(TimeoutException(timeMillis)))
        }
        // Cancelling in finally stops the canceller from failing a later await after block has
        // returned or thrown.
        val job = node.coroutineScope.launch(block = timeoutCanceller(timeMillis, this))
        try {
            return block(this)
        } finally {
            job.cancel(TimeoutCancelled)
        }
    }

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerInputScope.() -> T): T? =
        try {
            withTimeout(timeMillis, block)
        } catch (e: TimeoutException) {
            null
        }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // This runs whether the handler completes normally or with an exception, so the node stops
        // tracking this scope before the caller resumes.
        synchronized(node.pointerHandlers) { node.pointerHandlers.remove(this) }
        callerContinuation.resumeWith(result)
    }

    val viewConfiguration: ViewConfiguration
        get() = NodeUtils.requireLayoutNode(node).viewConfiguration
}
