// Stand-in for Compose's empty Modifier (the Modifier companion object) under a name the app's
// files use; the one instance is standin.compose.EmptyModifier.get().
package ui;

public interface ModifierRoot extends Modifier, UiModifier {
    standin.compose.EmptyModifier instance = standin.compose.EmptyModifier.get();
}
