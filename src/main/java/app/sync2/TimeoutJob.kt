/*
 * Animates the controller's positionAnimation toward a target combined from its current value and
 * timeoutMillis. After that it marks the controller as not animating and inactive. A running
 * animation with no given spec uses AnimationDefaults.fallbackSpec. An idle one is first snapped
 * to timeoutMillis, and the controller is notified.
 */
package app.sync2

import frames.DeltaUpdater
import geometry.PackedPoint
import motion.AnimatedValue
import motion.CustomMotionSpec
import motion.MotionSpec
import java.util.concurrent.CancellationException

class TimeoutJob(
    private val controller: DriveSnapshotJob,
    private val source: CustomMotionSpec?,
    private val timeoutMillis: Long,
) {
    suspend fun run() {
        val gate: AnimatedValue = controller.positionAnimation
        try {
            val running = gate.isRunningState.value as Boolean
            var payload: MotionSpec? = source
            // When the animation is idle and no source was given, the payload stays null.
            if (running && payload == null) {
                payload = AnimationDefaults.fallbackSpec
            }

            if (!(gate.isRunningState.value as Boolean)) {
                gate.snapTo(PackedPoint(timeoutMillis))
                controller.onChanged()
            }

            // The value is read after the possible snap, so an idle animation combines from
            // PackedPoint(timeoutMillis).
            val updatedTimeoutMillis = PackedPoint.combine((gate.currentValue() as PackedPoint).packed, timeoutMillis)
            controller.positionAnimation.animateTo(
                PackedPoint(updatedTimeoutMillis),
                payload,
                block = DeltaUpdater(controller, updatedTimeoutMillis),
            )
            // This line and the next run only if animateTo returns normally.
            controller.setAnimating(false)
            controller.active = false
        } catch (e: CancellationException) {
            // Cancelled: the controller state is left as it is.
        }
    }
}
