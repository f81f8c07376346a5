// Stand-in for Jetpack Compose's CancelTimeoutCancellationException (the cause a pointer timeout's
// canceller job is cancelled with once its block ends) under a made-up name.
package app.pointer

import kotlinx.coroutines.CancellationException

object TimeoutCancelled : CancellationException() {
    override fun fillInStackTrace(): Throwable = this
}
