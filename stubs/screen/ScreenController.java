// Stand-in for Compose's TextFieldSelectionManager (copy, select all, hide the text toolbar) under
// a made-up name the app's files use: copies the selected text to the clipboard.
package screen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ScreenController {
    public final Context context;
    public CharSequence text = "";
    public int selectionStart;
    public int selectionEnd;
    public boolean toolbarShown;

    public ScreenController(Context context) {
        this.context = context;
    }

    public void copy() {
        if (selectionStart == selectionEnd) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Selection and toolbar stay as they are; Compose's copy collapses the selection by
        // default.
        clipboard.setPrimaryClip(ClipData.newPlainText(null,
                text.subSequence(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd))));
    }

    public void selectAll() {
        selectionStart = 0;
        selectionEnd = text.length();
    }

    public void hideToolbar() {
        toolbarShown = false;
    }
}
