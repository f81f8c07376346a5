// Stand-in for Compose's Animatable<IntOffset> of a lazy item's placement under a made-up name: the
// animateTo form the app's files call (no spec = the fallback spring; block gets each frame).
package app.sync2

import geometry.PackedPoint
import motion.AnimatedValue
import motion.MotionSpec

class PositionAnimation : AnimatedValue(PackedPoint(0L), PackedPoint(standin.compose.Packed.ints(1, 1))) {
    suspend fun animateTo(targetValue: PackedPoint, animationSpec: MotionSpec?, block: ((AnimatedValue) -> Unit)? = null) {
        super.animateTo(targetValue, animationSpec ?: AnimationDefaults.fallbackSpec, null) { block?.invoke(this@PositionAnimation) }
    }
}
