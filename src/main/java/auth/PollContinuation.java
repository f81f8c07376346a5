/*
 * Suspension state for SessionManager.poll, carrying only result and label.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionManager sessionManager;

    public PollContinuation(SessionManager sessionManager2, ContinuationImpl completion) {
        super(completion);
        this.sessionManager = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters poll with this object as its continuation.
        return this.sessionManager.poll(this);
    }
}
