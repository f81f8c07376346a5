// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier) under a name the app's files use;
// see standin.compose.ModifierNames.
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
    default UiModifier then(UiModifier other) {
        return standin.compose.Materialize.names(then((androidx.compose.ui.Modifier) other));
    }
}
