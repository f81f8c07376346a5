// Stand-in for Compose's DelegatingSoftwareKeyboardController under its scrambled name (part of the
// Compose stand-in): the keyboard controller a ComposeView provides; a() hides the soft keyboard.
package y0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class f0_2 implements F0_2 {
    private final View view;

    public f0_2(View view) {
        this.view = view;
    }

    /** hide() */
    public void a() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
