// Stand-in for Jetpack Compose's Density as Kotlin classes implement it (val density, val fontScale;
// part of the Compose stand-in): a Kotlin val can't implement the Java getters of the project's
// app.units.Density, so this interface holds the two values and hands every conversion on to it.
package standin.compose

interface KotlinDensity {
    val density: Float
    val fontScale: Float

    private val conversions: app.units.Density
        get() = object : app.units.Density {
            override fun getDensity(): Float = this@KotlinDensity.density
            override fun getFontScale(): Float = this@KotlinDensity.fontScale
        }

    fun toSize(j: Long): Long = conversions.toSize(j)
    fun toSp(j: Float): Long = conversions.toSp(j)
    fun toDpSize(j: Long): Long = conversions.toDpSize(j)
    fun dpToPx(j: Float): Float = conversions.dpToPx(j)
    fun toPx(j: Long): Float = conversions.toPx(j)
    fun pxToSp(j: Float): Long = conversions.pxToSp(j)
    fun roundToPx(j: Float): Int = conversions.roundToPx(j)
    fun pxToDp(i: Int): Float = conversions.pxToDp(i)
    fun spToPx(j: Long): Float = conversions.spToPx(j)
    fun pxToDpFloat(j: Float): Float = conversions.pxToDpFloat(j)
}
