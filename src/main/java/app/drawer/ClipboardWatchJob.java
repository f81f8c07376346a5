/*
 * Reads every clipboard row through the clipboard database's DAO as its suspending step, then in
 * done() passes the rows on and launches a ClipboardJob to filter the drawer again.
 */
package app.drawer;

import com.quatedor.ftw.clipboard.ClipboardDatabase;
import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Reads the clipboard history (newest first) into the drawer, then filters it again. */
public final class ClipboardWatchJob extends DrawerJob {
    public ClipboardWatchJob(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new ClipboardWatchJob(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return ClipboardDatabase.getInstance(this.fragment.K()).clipboardDao().getAll(continuation);
    }

    @Override
    public void done(Object rows) {
        // The rows are handed over first, and only then is the follow-up job launched.
        new DrawerHabitsCollector(this.fragment, null).j(rows, null);
        // The new ClipboardJob gets a null continuation; the instance that actually runs is made
        // from it by copy().
        r5.z_2.v(androidx.lifecycle.a0_2.g(this.fragment), null, null, new ClipboardJob(this.fragment, null), 3);
    }
}
