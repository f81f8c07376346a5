// Stand-in for Jetpack Compose's EnterTransition and ExitTransition (part of the Compose stand-in):
// how content appears and disappears, a TransitionData (field a, r.S_2) of its fade, slide, size
// change and scale. Animations finish at once, so a transition is a plain holder; plus (R8 name a)
// combines two, the first one's parts winning. The app's Java names extend them (r.J_2 <
// app.session2.EnterTransitionSpec, r.K_2); the transition functions make the leaves.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec

abstract class EnterTransition(@JvmField val a: r.S_2) {
    operator fun plus(enter: EnterTransition): app.session2.EnterTransitionSpec = app.session2.EnterTransitionSpec(a.merge(enter.a))

    fun a(enter: EnterTransition): app.session2.EnterTransitionSpec = plus(enter)

    override fun equals(other: Any?): Boolean = other is EnterTransition && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "EnterTransition: $a"
}

abstract class ExitTransition(@JvmField val a: r.S_2) {
    operator fun plus(exit: ExitTransition): r.K_2 = r.K_2(a.merge(exit.a))

    fun a(exit: ExitTransition): r.K_2 = plus(exit)

    override fun equals(other: Any?): Boolean = other is ExitTransition && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "ExitTransition: $a"
}

fun fadeIn(animationSpec: AnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition =
    app.session2.EnterTransitionSpec(r.S_2.fade(initialAlpha, animationSpec))

fun fadeOut(animationSpec: AnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition =
    r.K_2(r.S_2.fade(targetAlpha, animationSpec))

fun slideInVertically(animationSpec: AnimationSpec<androidx.compose.ui.unit.IntOffset>? = null, initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition =
    app.session2.EnterTransitionSpec(r.S_2.slide(r.P_2(initialOffsetY, animationSpec)))

fun slideOutVertically(animationSpec: AnimationSpec<androidx.compose.ui.unit.IntOffset>? = null, targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition =
    r.K_2(r.S_2.slide(r.P_2(targetOffsetY, animationSpec)))

/**
 * Compose's shrinkVertically also takes shrinkTowards, clip and targetHeight. This one takes only
 * the spec.
 */
fun shrinkVertically(animationSpec: AnimationSpec<androidx.compose.ui.unit.IntSize>? = null): ExitTransition = r.K_2(r.S_2.changeSize("shrinkVertically", animationSpec))
