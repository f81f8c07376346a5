// Stand-in for Jetpack Compose's Canvas (part of the Compose stand-in, which draws nothing): the
// type of the canvas a draw scope draws on. AndroidCanvas is the one backed by an android Canvas.
package androidx.compose.ui.graphics;

/**
 * Declares no methods, unlike Compose's Canvas, which has the drawing calls.
 */
public interface Canvas {
}
