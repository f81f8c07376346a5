// Stand-in for Compose's empty Modifier (the Modifier companion object) under a name the app's
// files use; the one instance is standin.compose.EmptyModifier.get().
package app.ui;

public interface EmptyModifier extends Modifier {
    standin.compose.EmptyModifier INSTANCE = standin.compose.EmptyModifier.get();
}
