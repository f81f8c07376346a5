/*
 * Plays a short bounce: the scale rises to 1.02 and settles back to 1 over 220 ms, while the pulse
 * runs to 1 at the same time.
 */
package app.assistant

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun ShimmerAnimationJob(
    scope: CoroutineScope,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    pulseAnimatable: Animatable<Float, AnimationVector1D>,
) {
        // The pulse is launched separately so it runs alongside the scale steps rather than before
        // them.
        scope.launch { pulseAnimatable.animateTo(1f, tween(180)) }
        scaleAnimatable.animateTo(1.02f, tween(100))
        scaleAnimatable.animateTo(1f, tween(120))
}
