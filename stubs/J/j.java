// Stand-in for Material 3's IconKt under the scrambled name the app's files use: a = Icon(painter,
// contentDescription, modifier, tint), a node keeping its painter and description (the stand-in
// draws nothing; a description is not shown text).
package J;

import androidx.compose.ui.Modifier;
import standin.compose.ComposeSemantics;
import standin.compose.ComposerImpl;
import standin.compose.DrawElement;
import standin.compose.EmptyModifier;

public final class j {
    private j() {
    }

    public static void a(k0.b_2 painter, String contentDescription, Modifier modifier, long tint, ComposerImpl composer, int changed) {
        Modifier base = modifier == null ? EmptyModifier.get() : modifier;
        // Tint is ignored, unlike Material's Icon.
        ComposeSemantics.leaf(composer, DrawElement.add(base, "Icon", contentDescription != null ? contentDescription : painter));
    }
}
