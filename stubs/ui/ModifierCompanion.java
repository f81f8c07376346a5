// Stand-in for Compose's empty Modifier (the Modifier companion object) under a name the app's
// files use; the one instance is standin.compose.EmptyModifier.get().
package ui;

public interface ModifierCompanion extends Modifier, UiModifier {
    standin.compose.EmptyModifier INSTANCE = standin.compose.EmptyModifier.get();
    standin.compose.EmptyModifier instance = INSTANCE;
}
