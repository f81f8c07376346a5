/*
 * A DrawerJob whose single step runs updateDrawerQuery on the fragment; ClipboardWatchJob launches
 * it after handing over freshly read clipboard rows, so the query applies to that history.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Shows the clipboard history once clipboard mode is on. */
public final class ClipboardJob extends DrawerJob {
    public ClipboardJob(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new ClipboardJob(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return UpdateDrawerQueryJobKt.updateDrawerQuery(this.fragment, continuation);
    }
}
