/*
 * Runs the contacts loader on the IO dispatcher as its suspending step, then in done() stores the
 * returned list in the fragment's drawer state for the search.
 */
package app.drawer;

import app.actions.ContactsLoader;

import com.quatedor.ftw.ui.AppDrawerFragment;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Reads the contacts off the main thread and hands them to the drawer's search. */
public final class ContactsJob extends DrawerJob {
    /**
     * Passed to withContext as the block itself, so the loader is the suspending work done on IO;
     * copy() hands the same instance on.
     */
    public final ContactsLoader loader;

    public ContactsJob(AppDrawerFragment fragment, ContactsLoader loader, W4.c_2 continuation) {
        super(fragment, continuation);
        this.loader = loader;
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new ContactsJob(this.fragment, this.loader, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), this.loader, continuation);
    }

    @Override
    public void done(Object value) {
        // Runs after withContext has returned to the job's own context; the value is cast to a raw
        // List unchecked.
        this.fragment.drawerState.setContacts((List) value);
    }
}
