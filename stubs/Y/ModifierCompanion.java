// Stand-in for Compose's empty Modifier (the Modifier companion object) under a name the app's
// files use; the one instance is standin.compose.EmptyModifier.get().
package Y;

public interface ModifierCompanion extends Modifier {
    standin.compose.EmptyModifier a = standin.compose.EmptyModifier.get();
}
