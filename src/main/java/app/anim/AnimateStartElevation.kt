/*
 * Animates the start animatable to a target value with a theme-dependent spec, doing nothing when
 * it is absent.
 */
package app.anim

import androidx.compose.material3.a_2

suspend fun LazyPrefsFactory.AnimateStartElevation(targetValue: Float) {
    val animatable = startAnimatable ?: return
    val spec = if (isDarkTheme) a_2.f_2 else a_2.g
    animatable.animateTo(targetValue, spec)
}
