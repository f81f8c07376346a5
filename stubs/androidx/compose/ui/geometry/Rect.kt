// Stand-in for Jetpack Compose's Rect as Kotlin code names it: the Rect of the Compose stand-in
// (e0.d_2, its scrambled name).
package androidx.compose.ui.geometry

typealias Rect = e0.d_2
