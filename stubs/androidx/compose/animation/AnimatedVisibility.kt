// Stand-in for Jetpack Compose's AnimatedVisibility as Kotlin code calls it (part of the Compose
// stand-in): the content composes only while visible (standin.compose.Animations).
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import standin.compose.Animations
import standin.compose.ComposerImpl

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    Animations.visibility(ComposerImpl.current(), visible, modifier, enter, exit) { scope, _, _ ->
        (scope as AnimatedVisibilityScope).content()
    }
}
