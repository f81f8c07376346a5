/*
 * Suspend block that runs SearchEngine.search on the captured query. invoke binds a fresh copy to
 * the given Continuation. Unlike the clear and close blocks, it returns whatever invokeSuspend
 * yields, which is the search result.
 */
package app.search;

import Y4.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.chat.ui.AppUtils;

import android.os.SystemClock;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ViewModelSuspendLambda extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $query;
    public final SearchEngine engine;

    public ViewModelSuspendLambda(SearchEngine searchEngine, String query, Continuation continuation) {
        super(2, continuation);
        this.engine = searchEngine;
        this.$query = query;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // The copy keeps the same engine and query, so repeated invokes search for the same text.
        return new ViewModelSuspendLambda(this.engine, this.$query, continuation);
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewModelSuspendLambda viewModelSuspendLambda = (ViewModelSuspendLambda) a((Continuation) obj2, (r5.x_2) obj);
        return viewModelSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        SearchEngine searchEngine = this.engine;
        String str = this.$query;
        // The search sits between two SystemClock.elapsedRealtime reads. The second read is in
        // finally, so it also happens when search throws.
        SystemClock.elapsedRealtime();
        try {
            return searchEngine.search(str);
        } finally {
            SystemClock.elapsedRealtime();
        }
    }
}
