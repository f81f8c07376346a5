/*
 * A DrawerJob that runs resetDrawerState on the fragment as its only suspending step, relying on
 * the base class's empty done(), so the reset's result goes unused.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Shows the unfiltered results after the query was cleared. */
public final class ResetDrawerStateJob extends DrawerJob {
    public ResetDrawerStateJob(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new ResetDrawerStateJob(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return ResetDrawerStateJobKt.resetDrawerState(this.fragment, continuation);
    }
}
