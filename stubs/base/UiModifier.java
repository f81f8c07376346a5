// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier) under a name the app's files use;
// see standin.compose.ModifierNames.
package base;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
