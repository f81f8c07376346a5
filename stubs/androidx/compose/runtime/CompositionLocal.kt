// Stand-in for Jetpack Compose's composition locals (CompositionLocal, ProvidableCompositionLocal,
// provides, CompositionLocalProvider, staticCompositionLocalOf, compositionLocalOf); part of the
// Compose stand-in in stubs/standin/compose (standin.compose.Local, standin.compose.LocalMap).
package androidx.compose.runtime

import standin.compose.ComposerImpl
import standin.compose.Local

abstract class CompositionLocal<T> {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() = ComposerImpl.current().consume(this) as T
}

abstract class ProvidableCompositionLocal<T> : CompositionLocal<T>() {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

@Suppress("UNCHECKED_CAST")
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    Local<T>("staticCompositionLocal", defaultFactory) as ProvidableCompositionLocal<T>

/**
 * The policy is ignored here, whereas Compose's compositionLocalOf uses it to decide whether a
 * newly provided value counts as a change.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = Local<T>("compositionLocal", defaultFactory) as ProvidableCompositionLocal<T>

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = ComposerImpl.current()
    composer.startProviders(arrayOf(*values))
    content()
    composer.endProviders()
}
