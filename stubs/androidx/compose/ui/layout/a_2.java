// Stand-in for R8-merged Compose ui.layout modifiers under the scrambled name the app's files use:
// b = Modifier.onGloballyPositioned(onGloballyPositioned), c = Modifier.onSizeChanged(onSizeChanged);
// see standin.compose.PointerInput.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import standin.compose.ModifierNames;
import standin.compose.PointerInput;

public final class a_2 {
    private a_2() {
    }

    public static ModifierNames b(Modifier modifier, Function1 onGloballyPositioned) {
        return PointerInput.handler(modifier, "onGloballyPositioned", onGloballyPositioned);
    }

    public static ModifierNames c(Modifier modifier, Function1 onSizeChanged) {
        return PointerInput.handler(modifier, "onSizeChanged", onSizeChanged);
    }
}
