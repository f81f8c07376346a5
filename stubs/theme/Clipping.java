// Stand-in for Compose's ClipKt under a made-up name the app's files use: clip(modifier, shape) is
// Modifier.clip(shape); see ui.Clips.
package theme;

public final class Clipping {
    private Clipping() {
    }

    public static standin.compose.ModifierNames clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ui.Clips.clip(modifier, shape);
    }
}
