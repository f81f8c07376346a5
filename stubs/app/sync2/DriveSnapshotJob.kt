// Stand-in for Compose's LazyLayoutItemAnimation under a made-up name the app's files use: the item's
// fade-in animatable, its placement animatable (PositionAnimation) with the placement delta the frames
// leave, and the flags a finished placement clears; onChanged() counts layer invalidations (the
// stand-in draws nothing).
package app.sync2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class DriveSnapshotJob {
    val fadeAnimation: Animatable<Float, AnimationVector1D> = Animatable(0f)

    val positionAnimation = PositionAnimation()

    /** The placement offset (IntOffset, packed) left by the last frame. */
    var placementDelta: Long = 0L

    var active: Boolean = false

    var animationInProgress: Boolean = false

    var invalidations: Int = 0
        private set

    fun setAnimating(animating: Boolean) {
        animationInProgress = animating
    }

    fun onChanged() {
        invalidations++
    }
}
