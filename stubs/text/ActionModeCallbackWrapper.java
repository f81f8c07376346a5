// Stand-in for androidx.core.widget.TextViewCompat.OreoCallback (the selection action mode
// callback TextViewCompat wraps around the app's on API 26 and 27) under the made-up name the
// app's files use: wrappedCallback is the app's callback; the calls go to the real wrapper
// TextViewCompat makes for it.
package text;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final ActionMode.Callback wrappedCallback;
    private final ActionMode.Callback callback;

    public ActionModeCallbackWrapper(ActionMode.Callback wrappedCallback, TextView textView) {
        this.wrappedCallback = wrappedCallback;
        this.callback = TextViewCompat.wrapCustomSelectionActionModeCallback(textView, wrappedCallback);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.callback.onDestroyActionMode(mode);
    }
}
