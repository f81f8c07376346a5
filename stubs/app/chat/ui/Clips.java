// Stand-in for Compose's ClipKt under a made-up name the app's files use: clip(modifier, shape) is
// Modifier.clip(shape); see ui.Clips.
package app.chat.ui;

public final class Clips {
    private Clips() {
    }

    public static standin.compose.ModifierNames clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ui.Clips.clip(modifier, shape);
    }
}
