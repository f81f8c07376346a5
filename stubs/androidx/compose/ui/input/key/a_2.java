// Stand-in for Compose's KeyInputModifierKt under the scrambled name the app's files use: b =
// Modifier.onPreviewKeyEvent(onPreviewKeyEvent); see standin.compose.PointerInput.
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import standin.compose.ModifierNames;
import standin.compose.PointerInput;

public final class a_2 {
    private a_2() {
    }

    public static ModifierNames b(Modifier modifier, Function1 onPreviewKeyEvent) {
        return PointerInput.handler(modifier, "onPreviewKeyEvent", onPreviewKeyEvent);
    }
}
