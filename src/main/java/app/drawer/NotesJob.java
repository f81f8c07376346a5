/*
 * A DrawerJob that calls resetDrawerState on the fragment as its one suspending step; the
 * inherited no-op done() discards the result.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Shows the subscriptions once note mode is on. */
public final class NotesJob extends DrawerJob {
    public NotesJob(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new NotesJob(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return ResetDrawerStateJobKt.resetDrawerState(this.fragment, continuation);
    }
}
