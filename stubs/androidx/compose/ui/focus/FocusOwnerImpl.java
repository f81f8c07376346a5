// Stand-in for Compose's FocusOwnerImpl (the owner's root focus target and its clear-focus
// callback) under the name the app's files use.
package androidx.compose.ui.focus;

import focus.FocusTargetNode;
import kotlin.jvm.functions.Function0;

public class FocusOwnerImpl {
    public final FocusTargetNode rootFocusNode = new FocusTargetNode();
    public final Function0<?> onClearFocusForOwner;

    public FocusOwnerImpl(Function0<?> onClearFocusForOwner) {
        this.onClearFocusForOwner = onClearFocusForOwner;
    }
}
