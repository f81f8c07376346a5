/*
 * Coroutine body that deletes every memory with a given key and reports whether anything was
 * removed. It reads the list, filters it with MemoryOps.removeByKey and writes the result back,
 * all while holding the static PromptBuilder.lock. The read and the write therefore act as one
 * step with respect to the other actions that take that lock.
 */
package app.memory;

import app.chat.ui.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveMemoryAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PromptBuilder store;
    public final String key;

    public RemoveMemoryAction(PromptBuilder store, String key, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.key = key;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new RemoveMemoryAction(this.store, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveMemoryAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        AppUtils.throwIfFailure(obj);
        ReentrantLock lock = PromptBuilder.lock;
        PromptBuilder promptBuilder = this.store;
        String key = this.key;
        lock.lock();
        try {
            ArrayList remaining = MemoryOps.removeByKey(key, PromptBuilder.readMemory(promptBuilder, true));
            // Null means no entry had the key; returning FALSE here avoids writing back an
            // unchanged list.
            if (remaining == null) {
                return Boolean.FALSE;
            }
            // The write happens before the lock is released, so no other locked action can read
            // the old list in between.
            PromptBuilder.writeMemory(promptBuilder, remaining);
            return Boolean.TRUE;
        } finally {
            lock.unlock();
        }
    }
}
