// Stand-in for Compose's ClipKt.clipToBounds under a made-up name the app's files use:
// Modifier.clipToBounds() is kept on the node (a DrawElement), nothing is drawn.
package app.chat.ui;

public final class HabitMarkContinuation {
    private HabitMarkContinuation() {
    }

    public static standin.compose.ModifierNames clipToBounds(androidx.compose.ui.Modifier modifier) {
        return standin.compose.DrawElement.add(modifier, "clipToBounds", null);
    }
}
