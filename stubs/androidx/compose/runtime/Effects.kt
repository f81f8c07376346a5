// Stand-in for Jetpack Compose's effects (LaunchedEffect, DisposableEffect, SideEffect,
// rememberCoroutineScope); part of the Compose stand-in in stubs/standin/compose. Effects start
// once the composition that entered them is done and stop when they leave it or their keys change.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import standin.compose.ComposerImpl

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    ComposerImpl.current().launchedEffect(block.javaClass.name.hashCode(), arrayOf(key1), block)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    ComposerImpl.current().launchedEffect(block.javaClass.name.hashCode(), arrayOf(key1, key2), block)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    ComposerImpl.current().launchedEffect(block.javaClass.name.hashCode(), arrayOf(key1, key2, key3), block)
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    ComposerImpl.current().launchedEffect(block.javaClass.name.hashCode(), arrayOf(*keys), block)
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.current().disposableEffect(effect.javaClass.name.hashCode(), arrayOf(key1), effect)
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.current().disposableEffect(effect.javaClass.name.hashCode(), arrayOf(key1, key2), effect)
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.current().disposableEffect(effect.javaClass.name.hashCode(), arrayOf(*keys), effect)
}

@Composable
fun SideEffect(effect: () -> Unit) {
    ComposerImpl.current().recordSideEffect(effect)
}

/**
 * Compose's rememberCoroutineScope also accepts a getContext function that supplies the scope's
 * coroutine context, but this stub takes no argument.
 */
@Composable
fun rememberCoroutineScope(): CoroutineScope = ComposerImpl.current().rememberCoroutineScope()
