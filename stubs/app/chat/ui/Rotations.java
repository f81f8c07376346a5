// Stand-in for Compose's RotateKt under a made-up name the app's files use: rotate(modifier,
// degrees) is Modifier.rotate(degrees); the angle is kept on a node (a DrawElement), nothing is drawn.
package app.chat.ui;

public final class Rotations {
    private Rotations() {
    }

    public static standin.compose.ModifierNames rotate(androidx.compose.ui.Modifier modifier, float degrees) {
        return standin.compose.DrawElement.add(modifier, "rotate", degrees);
    }
}
