/*
 * A DrawerJob whose one suspending step is resetDrawerState on the fragment; since done() is not
 * overridden, whatever the reset returns is dropped.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Shows the normal search after leaving note mode. */
public final class RolloverCoroutine extends DrawerJob {
    public RolloverCoroutine(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new RolloverCoroutine(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return ResetDrawerStateJobKt.resetDrawerState(this.fragment, continuation);
    }
}
