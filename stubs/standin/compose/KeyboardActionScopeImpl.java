// Part of the Jetpack Compose stand-in: foundation's KeyboardActionScope (KeyboardActionRunner),
// the receiver of a keyboard action, under every scope name the files use. Its default action
// (moving focus, hiding the keyboard) has nothing to act on in the stand-in.
package standin.compose;

public final class KeyboardActionScopeImpl implements D.q0_2, D.KeyboardActionScope, androidx.compose.foundation.text.KeyboardActionScope {
    public static final KeyboardActionScopeImpl INSTANCE = new KeyboardActionScopeImpl();

    private KeyboardActionScopeImpl() {
    }

    @Override
    public void defaultKeyboardAction(androidx.compose.ui.text.input.ImeAction imeAction) {
    }
}
