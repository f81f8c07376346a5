// Stand-in for Compose's Shape under a made-up name the app's files use; see canvas.S_2.
package work;

public interface DrawShape extends androidx.compose.ui.graphics.Shape {
}
