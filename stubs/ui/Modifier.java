// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier) under a name the app's files use;
// see standin.compose.ModifierNames.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier, Y.o_2 {
    default Modifier then(Modifier other) {
        return standin.compose.Materialize.names(then((androidx.compose.ui.Modifier) other));
    }
}
