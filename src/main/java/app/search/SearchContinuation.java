/*
 * invokeSuspend stores the resumed value in result, then calls SearchEngine.updateQuery again with
 * the saved key and this same object.
 */
package app.search;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds suspension state for SearchEngine.updateQuery between resumptions.
 */
public final class SearchContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final SearchEngine engine;

    public SearchContinuation(SearchEngine searchEngine, Continuation continuation) {
        super(continuation);
        this.engine = searchEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.engine.updateQuery(this.key, this);
    }
}
