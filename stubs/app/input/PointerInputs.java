// Stand-in for Compose's Modifier.pointerInput(key, block) (SuspendingPointerInputFilterKt) under a
// made-up name; see r0.v_2.
package app.input;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static standin.compose.ModifierNames pointerInput(androidx.compose.ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return standin.compose.PointerInput.handler(modifier, "pointerInput", key, block);
    }
}
