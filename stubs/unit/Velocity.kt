// Stand-in for Compose's Velocity under a made-up name the app's Kotlin files use: x and y packed
// in a long (standin.compose.Packed), as a value class.
package unit

@JvmInline
value class Velocity(val packedValue: Long)
