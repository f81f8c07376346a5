/*
 * Coroutine body that runs MemoryOps.search over the stored memories with the captured query and
 * limit, and returns the matching entries. Reading and searching both happen while the static
 * PromptBuilder.lock is held. create copies the store, query and limit into a new instance for a
 * fresh continuation.
 */
package app.memory;

import app.chat.ui.AppUtils;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SearchMemoriesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PromptBuilder store;
    public final String query;
    public final int limit;

    public SearchMemoriesAction(PromptBuilder promptBuilder, String query, int limit, Continuation continuation) {
        super(2, continuation);
        this.store = promptBuilder;
        this.query = query;
        this.limit = limit;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        String query = this.query;
        int limit = this.limit;
        return new SearchMemoriesAction(this.store, query, limit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchMemoriesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        AppUtils.throwIfFailure(obj);
        ReentrantLock lock = PromptBuilder.lock;
        PromptBuilder promptBuilder = this.store;
        String query = this.query;
        int limit = this.limit;
        lock.lock();
        try {
            // Unlike the format action, this one catches nothing: a read error or an exception
            // from search reaches the caller after the finally block releases the lock.
            return MemoryOps.search(PromptBuilder.readMemory(promptBuilder, true), query, limit);
        } finally {
            lock.unlock();
        }
    }
}
