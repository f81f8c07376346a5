// Stand-in for Compose's packFloats (two floats in one long, the first in the high 32 bits) under a made-up name.
package util

fun packFloatPair(first: Float, second: Float): Long = standin.compose.Packed.floats(first, second)
