/*
 * Feeds ranking inputs into the fragment's SearchEngine and then starts the exchange request. p
 * copies weightsFile and selectionCount into the engine, installs a DrawerStateSupplier of kind 0
 * as rankingProvider, and launches ExchangeRequest with r5.z_2.v. a builds a fresh instance for a
 * continuation, and j runs it straight through p.
 */
package app.drawer;

import androidx.lifecycle.a0_2;

import app.search.SearchEngine;

import com.quatedor.ftw.ui.AppDrawerFragment;

public final class AppDrawerInitCoroutine extends Y4.i implements g5.e_2 {
    public final AppDrawerFragment fragment;

    public AppDrawerInitCoroutine(AppDrawerFragment appDrawerFragment, W4.c_2 continuation) {
        super(2, continuation);
        this.fragment = appDrawerFragment;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return new AppDrawerInitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((AppDrawerInitCoroutine) a((W4.c_2) obj2, (r5.x_2) obj)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        AppDrawerFragment appDrawerFragment = this.fragment;
        SearchEngine searchEngine = appDrawerFragment.drawerState;
        if (searchEngine == null) {
            h5.i.j("drawerState");
            throw null;
        }
        searchEngine.ranker = appDrawerFragment.weightsFile;
        searchEngine.usageCount = appDrawerFragment.selectionCount;
        // Kind 0 computes a new RankingSession each time b() is called, from the items present at
        // that moment.
        searchEngine.rankingProvider = new DrawerStateSupplier(appDrawerFragment, 0);
        r5.z_2.v(a0_2.g(appDrawerFragment), null, null, new ExchangeRequest(appDrawerFragment, null), 3);
        return S4.p_2.a;
    }
}
