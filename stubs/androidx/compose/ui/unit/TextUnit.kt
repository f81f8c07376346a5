// Stand-in for Jetpack Compose's TextUnit (part of the Compose stand-in): the packed long of
// S0.m_2 (unit type and value) as a value class, so Kotlin code passes on the long the app's R8 code
// uses.
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = S0.m_2.c(packedValue)

    operator fun times(other: Float): TextUnit {
        K5.d_2.f(packedValue)
        return TextUnit(S0.m_2.pack(S0.m_2.b(packedValue), value * other))
    }

    override fun toString(): String = when (S0.m_2.b(packedValue)) {
        0x100000000L -> "$value.sp"
        0x200000000L -> "$value.em"
        else -> "Unspecified"
    }

    companion object {
        val Unspecified: TextUnit = TextUnit(S0.m_2.c)
    }
}

val Int.sp: TextUnit get() = TextUnit(K5.d_2.p(this))

val Float.sp: TextUnit get() = TextUnit(K5.d_2.x(0x100000000L, this))
