/*
 * Stores the snapshot and valueMath.value as the timestamp. Then, when the host is enabled and has
 * an interaction source, it runs a SyncRequest built from them inside coroutineScope.
 */
package app.sync

import app.usage.ValueMath
import kotlinx.coroutines.coroutineScope

class ConfigSyncTask(
    private val variant: Int,
    private val host: SyncHost,
) {
    private var snapshot: Any? = null
    private var timestamp: Long = 0L

    suspend operator fun invoke(snapshot: Any?, valueMath: ValueMath) {
        this.snapshot = snapshot
        this.timestamp = valueMath.value
        // Variant 0 expects a DriveSnapshotJob and any other variant a SyncHostAlt; a host of the
        // other type throws ClassCastException.
        val syncHost: SyncHost = if (variant == 0) host as DriveSnapshotJob else host as SyncHostAlt
        if (syncHost.isEnabled) {
            val interactionSource = syncHost.interactionSource
            if (interactionSource != null) {
                coroutineScope(SyncRequest(snapshot, timestamp, interactionSource, syncHost, null))
            }
        }
    }
}
