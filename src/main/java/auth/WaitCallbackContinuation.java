/*
 * Suspension state for SessionManager.waitForCallback, keeping the session and a start time in
 * milliseconds across a suspension.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitCallbackContinuation extends ContinuationImpl {
    public Object session;
    public long startMillis;
    public Object result;
    public int label;
    public final SessionManager sessionManager;

    public WaitCallbackContinuation(SessionManager sessionManager2, ContinuationImpl completion) {
        super(completion);
        this.sessionManager = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters waitForCallback with null, 0 and this
        // object.
        return this.sessionManager.waitForCallback(null, 0L, this);
    }
}
