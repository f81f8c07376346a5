/*
 * Animates the pulse to 1 over 180 ms and suspends until that animation ends.
 */
package app.assistant

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun PulseAnimationJob(animatable: Animatable<Float, AnimationVector1D>) {
        animatable.animateTo(1f, tween(180))
}
