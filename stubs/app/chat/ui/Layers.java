// Stand-in for Compose's graphics-layer modifier under a made-up name the app's files use:
// layer(modifier, value) keeps the value on a node (a DrawElement); nothing is drawn.
package app.chat.ui;

public final class Layers {
    private Layers() {
    }

    public static standin.compose.ModifierNames layer(androidx.compose.ui.Modifier modifier, float value) {
        return standin.compose.DrawElement.add(modifier, "layer", value);
    }
}
