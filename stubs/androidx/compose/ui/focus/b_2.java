// Stand-in for Compose's FocusOwnerImpl (the FocusManager a ComposeView provides as
// LocalFocusManager) under the scrambled name the app's files use: a(focusDirection, force,
// refreshFocusEvents) = clearFocus. See standin.compose.Focus.
package androidx.compose.ui.focus;

import standin.compose.Focus;

public final class b_2 implements d0.g_2 {
    public boolean a(int focusDirection, boolean force, boolean refreshFocusEvents) {
        // Ignores force and always returns true; Compose keeps captured focus unless force is set.
        Focus.clear();
        return true;
    }

    public void clearFocus(boolean force) {
        Focus.clear();
    }
}
