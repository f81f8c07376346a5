// Stand-in for Compose's Modifier.pointerInput(key, block) (androidx.compose.ui.input.pointer.
// SuspendingPointerInputFilterKt) under the scrambled name the app's files use: a = pointerInput.
// The Compose stand-in delivers no pointer events; the block is kept on the node (see
// standin.compose.PointerInput).
package r0;

public final class v_2 {
    private v_2() {
    }

    public static standin.compose.ModifierNames a(androidx.compose.ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return standin.compose.PointerInput.handler(modifier, "pointerInput", key, block);
    }
}
