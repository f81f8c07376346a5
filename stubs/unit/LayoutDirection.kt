// Stand-in for Compose's LayoutDirection under a made-up name the app's Kotlin files use: the
// LayoutDirection of the Compose stand-in (S0.k_2, its scrambled name).
package unit

typealias LayoutDirection = S0.k_2
