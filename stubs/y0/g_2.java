// Stand-in for Compose's AndroidClipboardManager under the scrambled name the app's files use: a(text)
// is setText(annotatedString); it hands on to androidx.compose.ui.platform.AndroidClipboardManager.
package y0;

import android.content.Context;

import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public class g_2 implements a0_2 {
    private final AndroidClipboardManager clipboard;

    public g_2(Context context) {
        this.clipboard = new AndroidClipboardManager(context);
    }

    /** setText */
    public final void a(AnnotatedString text) {
        setText(text);
    }

    @Override
    public void setText(AnnotatedString text) {
        clipboard.setText(text);
    }

    @Override
    public AnnotatedString getText() {
        return clipboard.getText();
    }

    @Override
    public boolean hasText() {
        return clipboard.hasText();
    }
}
