/*
 * Snaps the host's fadeAnimation to 1f at once, without animating.
 */
package app.sync2

class FadeInJob(
    private val host: DriveSnapshotJob,
) {
    suspend fun run() {
        host.fadeAnimation.snapTo(1f)
    }
}
