// Stand-in for Jetpack Compose's RoundedCornerShape functions as Kotlin code calls them (part of
// the Compose stand-in): a rounded shape with four equal corners of a percent of the shorter side
// or of a dp size (the shape is C.d_2's leaf, shapes.RoundedCorners).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

typealias RoundedCornerShape = C.d_2

fun RoundedCornerShape(percent: Int): RoundedCornerShape = shapes.RoundedCorners.of(C.c_2(percent))

fun RoundedCornerShape(size: Dp): RoundedCornerShape = C.e_2.a(size.value)
