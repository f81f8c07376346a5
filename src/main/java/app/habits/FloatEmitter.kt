/*
 * Jumps an animated float straight to a given start value without animating; when launched as a
 * suspend lambda, invoke just calls run.
 */
package app.habits

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class FloatEmitter(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val startValue: Float,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(animatable: Animatable<Float, AnimationVector1D>, startValue: Float, completion: kotlin.coroutines.Continuation<*>?) : this(animatable, startValue)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // snapTo also stops any animation already running on this animatable.
        animatable.snapTo(startValue)
    }
}
