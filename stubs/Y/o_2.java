// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier) under a name the app's files use;
// see standin.compose.ModifierNames.
package Y;

public interface o_2 extends androidx.compose.ui.Modifier {
    /** Modifier.then under its scrambled name. */
    default o_2 k(androidx.compose.ui.Modifier other) {
        return standin.compose.Materialize.names(then(other));
    }
}
