/*
 * A DrawerJob whose single suspending step reruns refreshDrawerQuery on the fragment; done() is
 * not overridden, so whatever that step returns is dropped.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Filters the drawer again after an app's aliases changed. */
public final class AliasUpdatedTask extends DrawerJob {
    public AliasUpdatedTask(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        // Only the fragment is carried over, since the block keeps no other state.
        return new AliasUpdatedTask(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return RefreshDrawerQueryJobKt.refreshDrawerQuery(this.fragment, continuation);
    }
}
