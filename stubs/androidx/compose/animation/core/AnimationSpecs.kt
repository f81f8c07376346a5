// Stand-in for Jetpack Compose's animation spec functions and infinite transitions as Kotlin code
// calls them (part of the Compose stand-in). Specs are plain holders (animations finish at once);
// an infinite transition's animated value is its current value, the initial value.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import standin.compose.ComposerImpl

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = CubicBezierEasing.FAST_OUT_SLOW_IN): animspec.TweenSpec<T> =
    animspec.TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): s.Q_2<T> =
    s.Q_2(dampingRatio, stiffness, visibilityThreshold)


enum class RepeatMode { Restart, Reverse }

class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>

fun <T> infiniteRepeatable(animation: AnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

class InfiniteTransition(val label: String)

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition =
    ComposerImpl.current().remember(InfiniteTransition::class.java.name.hashCode(), arrayOf()) { InfiniteTransition(label) } as InfiniteTransition

@Suppress("UNCHECKED_CAST")
@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> = standin.compose.Animations.animateAsState(ComposerImpl.current(), initialValue) as State<Float>
