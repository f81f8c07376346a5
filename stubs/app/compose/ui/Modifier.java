// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier) under a name the app's files use;
// see standin.compose.ModifierNames.
package app.compose.ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
