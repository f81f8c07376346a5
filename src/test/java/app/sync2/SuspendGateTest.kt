/*
 * Runs two waiters on an unconfined dispatcher and records the order in which they get past the
 * gate.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test

/** The gate that holds a caller until it opens. */
class SuspendGateTest {
    @Test
    fun aSecondWaiterReleasesTheFirstAndOpeningReleasesTheSecond() {
        val gate = SuspendGate()
        val passed = ArrayList<String>()
        // Unconfined runs each launch body on this thread until it suspends, so the assertions see
        // results without waiting.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { gate.await(); passed.add("first") }
        scope.launch { gate.await(); passed.add("second") }
        assertEquals(listOf("first"), passed)
        gate.open = true
        assertEquals(listOf("first", "second"), passed)
    }
}
