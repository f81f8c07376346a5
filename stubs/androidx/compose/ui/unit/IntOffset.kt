// Stand-in for Jetpack Compose's IntOffset (part of the Compose stand-in): x and y packed in a long,
// as a value class; the slide transitions' animation spec type.
package androidx.compose.ui.unit

@JvmInline
value class IntOffset(val packedValue: Long)
