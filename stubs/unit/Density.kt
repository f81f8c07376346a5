// Stand-in for Compose's Density under a made-up name the app's Kotlin files use (a draw scope's
// density): the Density of the Compose stand-in (S0.b_2, its scrambled name).
package unit

typealias Density = S0.b_2
