/*
 * Coroutine body that adds or replaces one memory and persists the result. While holding the
 * static PromptBuilder.lock it reads the current list, passes it to MemoryOps.upsert and writes
 * the returned list. It then releases the lock before handing back the MemoryMutation. Holding the
 * lock across both the read and the write stops two upserts from reading the same list, where one
 * would overwrite the other.
 */
package app.memory;

import app.chat.ui.AppUtils;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class UpsertMemoryAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PromptBuilder store;
    public final String key;
    public final String question;
    public final String answer;
    public final long updatedAt;

    public UpsertMemoryAction(PromptBuilder promptBuilder, String key, String question, String answer, long updatedAt, Continuation continuation) {
        super(2, continuation);
        this.store = promptBuilder;
        this.key = key;
        this.question = question;
        this.answer = answer;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        String question = this.question;
        String answer = this.answer;
        long updatedAt = this.updatedAt;
        return new UpsertMemoryAction(this.store, this.key, question, answer, updatedAt, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((UpsertMemoryAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        AppUtils.throwIfFailure(obj);
        ReentrantLock lock = PromptBuilder.lock;
        PromptBuilder promptBuilder = this.store;
        String key = this.key;
        String question = this.question;
        String answer = this.answer;
        long updatedAt = this.updatedAt;
        lock.lock();
        MemoryMutation mutation;
        try {
            List entries = PromptBuilder.readMemory(promptBuilder, true);
            try {
                // On an IllegalArgumentException, the first MemoryException argument is
                // memory_limit_reached only when the message equals the limit text exactly, and
                // invalid_memory otherwise. A null message is replaced with "Invalid memory.".
                mutation = MemoryOps.upsert(updatedAt, key, question, answer, entries);
            } catch (IllegalArgumentException e) {
                // Validation failures are reported with a machine-readable code.
                throw new MemoryException(Intrinsics.areEqual(e.getMessage(), "Memory limit reached.") ? "memory_limit_reached" : "invalid_memory", e.getMessage() != null ? e.getMessage() : "Invalid memory.");
            }
            // Runs only after upsert succeeded, so a rejected entry leaves the stored list
            // untouched.
            PromptBuilder.writeMemory(promptBuilder, mutation.entries);
        } finally {
            lock.unlock();
        }
        return mutation;
    }
}
