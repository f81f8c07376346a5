/*
 * Animates a float back to zero with a spring of stiffness 1500; when launched as a suspend lambda
 * on a coroutine scope, invoke just calls run.
 */
package app.habits

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal class FloatAnimator(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(animatable: Animatable<Float, AnimationVector1D>, completion: kotlin.coroutines.Continuation<*>?) : this(animatable)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val value = 0f
        val animationSpec = spring<Float>(stiffness = 1500f)
        // animateTo suspends until the value reaches 0 or the animation is cancelled.
        animatable.animateTo(value, animationSpec)
    }
}
