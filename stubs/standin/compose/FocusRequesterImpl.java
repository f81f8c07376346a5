// Part of the Jetpack Compose stand-in: Compose's FocusRequester; see Focus. The Kotlin
// FocusRequester and d0.o_2 extend it.
package standin.compose;

public class FocusRequesterImpl {
    /** requestFocus(): focuses the node this requester is attached to. */
    public void requestFocus() {
        if (!Focus.request(this)) {
            throw new IllegalStateException("FocusRequester is not initialized. Here are some possible fixes:\n"
                    + "1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n"
                    + "2. Did you forget to add a Modifier.focusRequester() ?\n"
                    + "3. Are you attempting to request focus during composition? Focus requests should be made in\n"
                    + "response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }");
        }
    }

    /** freeFocus(): true when the node this requester is attached to had focus and let it go. */
    public boolean freeFocus() {
        LayoutNode node = Focus.focusedNode();
        if (node != null) {
            for (androidx.compose.ui.Modifier.Element element : node.elements()) {
                if (element instanceof Focus.RequesterElement && ((Focus.RequesterElement) element).requester == this) {
                    // Clears all focus; Compose's freeFocus only frees captured focus, leaving the
                    // node focused.
                    Focus.clear();
                    return true;
                }
            }
        }
        return false;
    }
}
