// Stand-in for Jetpack Compose's Animatable and animation vectors (part of the Compose stand-in): a
// value that animates towards targets. Animations finish at once here: animateTo sets the value to
// the target (running the per-frame block once, on that last frame), snapTo sets it. The value is a
// snapshot state, so reading it in a composition recomposes when it changes. The names the app's
// Java files use form a chain on top of it (s.d_2 < animation.AnimatedValue <
// motion.AnimatedValue); the Animatable functions make the leaf.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import standin.compose.Marker
import standin.compose.StateImpl

open class AnimationVector

open class AnimationVector1D(initVal: Float) : AnimationVector() {
    @JvmField
    var a: Float = initVal

    val value: Float get() = a

    override fun toString(): String = "AnimationVector1D: $a"
}

enum class AnimationEndReason { BoundReached, Finished }

class AnimationResult<T, V : AnimationVector>(val endState: Animatable<T, V>, val endReason: AnimationEndReason)

open class Animatable<T, V : AnimationVector>(initialValue: T, val visibilityThreshold: T? = null, val label: String = "Animatable") {
    private val valueState = StateImpl(initialValue, Marker.STRUCTURAL)

    /** Whether an animation is running (never, as animations finish at once). */
    val isRunningState: State<Boolean> = StateImpl(false, Marker.STRUCTURAL) as State<Boolean>

    @Suppress("UNCHECKED_CAST")
    val value: T get() = valueState.value as T

    var targetValue: T = initialValue
        private set

    val isRunning: Boolean get() = isRunningState.value

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = SpringSpecs.DEFAULT as AnimationSpec<T>,
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T, V> {
        this.targetValue = targetValue
        valueState.value = targetValue
        block?.invoke(this)
        return AnimationResult(this, AnimationEndReason.Finished)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        valueState.value = targetValue
    }

    suspend fun stop() {
    }

    @Suppress("UNCHECKED_CAST")
    fun asState(): State<T> = valueState as State<T>

    override fun toString(): String = "Animatable(value=$value)"
}

/** Animatable(initialValue) for a Float. */
@Suppress("UNCHECKED_CAST")
fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    motion.AnimatedValue(initialValue, visibilityThreshold) as Animatable<Float, AnimationVector1D>

internal object SpringSpecs {
    val DEFAULT: s.Q_2<Any?> = s.Q_2(1f, 1500f, null)
}
