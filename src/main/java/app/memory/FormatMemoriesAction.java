/*
 * Coroutine body that renders the stored memories as one prompt text block. It keeps the store it
 * reads from. create copies that store into a new instance for a fresh continuation, and invoke
 * runs create and then invokeSuspend in one step. Reading and formatting both happen while the
 * static PromptBuilder.lock is held, the same lock the remove, search and upsert actions take.
 */
package app.memory;

import app.chat.ui.AppUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FormatMemoriesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PromptBuilder store;

    public FormatMemoriesAction(PromptBuilder promptBuilder, Continuation continuation) {
        super(2, continuation);
        this.store = promptBuilder;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new FormatMemoriesAction(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormatMemoriesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        AppUtils.throwIfFailure(obj);
        try {
            ReentrantLock lock = PromptBuilder.lock;
            PromptBuilder promptBuilder = this.store;
            lock.lock();
            try {
                return MemoryOps.formatForPrompt(PromptBuilder.readMemory(promptBuilder, false));
            } finally {
                lock.unlock();
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable ignored) {
            // Any other failure yields an empty memory block.
            return "";
        }
    }
}
