/*
 * A DrawerJob whose only step calls refreshDrawerQuery on the fragment; with no done() override,
 * the refreshed result is not used by this job.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import kotlin.coroutines.Continuation;

/** Ranks the current results once the ranker is connected. */
public final class ExchangeRequest extends DrawerJob {
    public ExchangeRequest(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(fragment, continuation);
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        // The copy keeps just the fragment, the only state this block holds.
        return new ExchangeRequest(this.fragment, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return RefreshDrawerQueryJobKt.refreshDrawerQuery(this.fragment, continuation);
    }
}
