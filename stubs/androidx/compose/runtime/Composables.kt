// Stand-in for Jetpack Compose's remember functions (part of the Compose stand-in in
// stubs/standin/compose). Each call keeps its value in a group of the running composition's slot
// table keyed by the calculation's class (one class per call site), so the value survives
// recomposition and a call that is not made any more is forgotten.
package androidx.compose.runtime

import standin.compose.ComposerImpl

private val NO_KEYS = arrayOf<Any?>()

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> remember(calculation: @DisallowComposableCalls () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass.name.hashCode(), NO_KEYS, calculation) as T

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> remember(key1: Any?, calculation: @DisallowComposableCalls () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass.name.hashCode(), arrayOf(key1), calculation) as T

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: @DisallowComposableCalls () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass.name.hashCode(), arrayOf(key1, key2), calculation) as T

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: @DisallowComposableCalls () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass.name.hashCode(), arrayOf(key1, key2, key3), calculation) as T

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> remember(vararg keys: Any?, calculation: @DisallowComposableCalls () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass.name.hashCode(), arrayOf(*keys), calculation) as T

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class DisallowComposableCalls
