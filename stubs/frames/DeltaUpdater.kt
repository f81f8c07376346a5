// Stand-in for the per-frame block of a Compose lazy item's placement animation under a made-up name:
// each frame leaves the placement delta (the animated value minus target, IntOffsets) on the controller
// and invalidates its layer.
package frames

import app.sync2.DriveSnapshotJob
import geometry.PackedPoint
import motion.AnimatedValue
import standin.compose.Packed

class DeltaUpdater(val controller: DriveSnapshotJob, val target: Long) : (AnimatedValue) -> Unit {
    override fun invoke(animatable: AnimatedValue) {
        val value = (animatable.currentValue() as PackedPoint).packed
        controller.placementDelta = Packed.ints((value shr 32).toInt() - (target shr 32).toInt(), value.toInt() - target.toInt())
        controller.onChanged()
    }
}
