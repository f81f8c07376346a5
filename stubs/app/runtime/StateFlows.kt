// Stand-in for Compose's snapshotFlow under a made-up name the app's files use: observe(block) is
// snapshotFlow(block).
package app.runtime

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object StateFlows {
    fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)
}
