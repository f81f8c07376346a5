/*
 * A DrawerJob whose single step calls the fragment's static refreshResults with null as its middle
 * argument; the returned value is ignored because done() is not overridden.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Filters the drawer again after its items were replaced. */
public final class ItemsJob extends DrawerJob {
    public ItemsJob(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new ItemsJob(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return AppDrawerFragment.refreshResults(this.fragment, null, continuation);
    }
}
