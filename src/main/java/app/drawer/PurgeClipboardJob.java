/*
 * Runs purgeClipboard for one entry as its suspending step, and once that returns launches a
 * ClipboardWatchJob, which rereads the history and filters the drawer again.
 */
package app.drawer;

import app.model.ClipboardItem;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Deletes one clipboard history entry (PurgeClipboardJob.kt), then reloads the history. */
public final class PurgeClipboardJob extends DrawerJob {
    /**
     * copy() reuses this same object, so every copy deletes the same entry.
     */
    public final ClipboardItem entry;

    public PurgeClipboardJob(AppDrawerFragment fragment, ClipboardItem entry, W4.c_2 continuation) {
        super(fragment, continuation);
        this.entry = entry;
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new PurgeClipboardJob(this.fragment, this.entry, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return PurgeClipboardJobKt.purgeClipboard(this.fragment, this.entry, continuation);
    }

    @Override
    public void done(Object value) {
        // Launching the reload here rather than in step() means it starts only after the delete
        // has finished.
        r5.z_2.v(androidx.lifecycle.a0_2.g(this.fragment), null, null, new ClipboardWatchJob(this.fragment, null), 3);
    }
}
