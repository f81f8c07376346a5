/*
 * A DrawerJob that runs resetDrawerState on the fragment as its one step; the inherited empty
 * done() ignores the value that step returns.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Shows the logs folders once apps mode is on. */
public final class AppsJob extends DrawerJob {
    public AppsJob(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new AppsJob(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return ResetDrawerStateJobKt.resetDrawerState(this.fragment, continuation);
    }
}
