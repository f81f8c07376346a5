package app.pointer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits out [timeMillis] and then fails the await still pending in [scope]. */
internal fun timeoutCanceller(timeMillis: Long, scope: PointerInputScope): suspend CoroutineScope.() -> Unit = {
    delay(timeMillis - 1)
    delay(1)
    scope.continuation?.resumeWith(Result.failure(TimeoutException(timeMillis)))
}
