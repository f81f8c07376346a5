// Stand-in for Compose's ScaleKt under a made-up name: scale(modifier, scale) is Modifier.scale(scale),
// a drawing-only element (the Compose stand-in draws nothing).
package app.chat.ui;

public final class Modifiers {
    private Modifiers() {
    }

    public static standin.compose.ModifierNames scale(androidx.compose.ui.Modifier modifier, float scale) {
        return standin.compose.DrawElement.add(modifier, "scale", scale);
    }
}
