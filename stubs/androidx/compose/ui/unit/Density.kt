// Stand-in for Jetpack Compose's Density as Kotlin code uses it (part of the Compose stand-in): the
// Java Density (S0.b_2, with the project's app.units.Density conversions) with Compose's Kotlin
// conversions inside `with(density)`.
package androidx.compose.ui.unit

interface Density : S0.b_2 {
    fun Int.toDp(): Dp = Dp(pxToDp(this))

    fun Dp.toPx(): Float = dpToPx(value)

    fun Dp.roundToPx(): Int = roundToPx(value)
}
