// Stand-in for R8-merged Compose focus modifiers under the scrambled name the app's files use:
// a = Modifier.focusRequester(requester), b = Modifier.onFocusChanged(onFocusChanged). See
// standin.compose.Focus.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import standin.compose.Focus;
import standin.compose.FocusRequesterImpl;
import standin.compose.ModifierNames;

public final class a_2 {
    private a_2() {
    }

    public static ModifierNames a(Modifier modifier, FocusRequesterImpl requester) {
        return Focus.focusRequester(modifier, requester);
    }

    public static ModifierNames b(Modifier modifier, Function1 onFocusChanged) {
        return Focus.onFocusChanged(modifier, onFocusChanged);
    }
}
