// Stand-in for Jetpack Compose's Canvas under a made-up name the app's files use; see
// androidx.compose.ui.graphics.Canvas.
package graphics;

public interface Canvas extends androidx.compose.ui.graphics.Canvas {
}
