// Part of the Jetpack Compose stand-in: Compose's ComposedModifier (Modifier.composed { }), an
// element whose modifier is made by a composable factory when a node's modifier is materialized.
package standin.compose;

import androidx.compose.ui.Modifier;

public abstract class ComposedModifier extends ModifierElement {
    /** Runs the factory in the composition and returns the modifier it makes. */
    protected abstract Modifier compose(ComposerImpl composer);
}
