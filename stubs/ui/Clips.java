// Stand-in for Compose's ClipKt under a made-up name the app's files use: clip(modifier, shape) is
// Modifier.clip(shape); the shape is kept on the node (a DrawElement), nothing is drawn.
package ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import standin.compose.DrawElement;
import standin.compose.ModifierNames;

public final class Clips {
    private Clips() {
    }

    public static ModifierNames clip(Modifier modifier, Shape shape) {
        return DrawElement.add(modifier, "clip", shape);
    }
}
