/*
 * A DrawerJob that resets the drawer state through resetDrawerState as its single suspending step
 * and does nothing with that step's result.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Shows the top level of apps mode after leaving a folder. */
public final class FolderJob extends DrawerJob {
    public FolderJob(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new FolderJob(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return ResetDrawerStateJobKt.resetDrawerState(this.fragment, continuation);
    }
}
