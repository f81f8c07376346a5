/*
 * A DrawerJob that passes its query text to submitSearchQuery on the fragment as its single step;
 * done() stays the base class's no-op.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Submits a changed search text (SubmitSearchQueryJob.kt). */
public final class SubmitSearchQueryJob extends DrawerJob {
    /**
     * Kept as a field so copy() can hand the same text to the instance that actually runs.
     */
    public final String query;

    public SubmitSearchQueryJob(AppDrawerFragment fragment, String query, W4.c_2 continuation) {
        super(fragment, continuation);
        this.query = query;
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new SubmitSearchQueryJob(this.fragment, this.query, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return SubmitSearchQueryJobKt.submitSearchQuery(this.fragment, this.query, continuation);
    }
}
