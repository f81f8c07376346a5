/*
 * Suspension state for SessionManager.snapshot, keeping a session, credentials and a
 * SessionManager across a suspension, besides result and label.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotContinuation extends ContinuationImpl {
    public Object session;
    public CodexCredentials credentials;
    public SessionManager manager;
    public Object result;
    public int label;
    public final SessionManager sessionManager;

    public SnapshotContinuation(SessionManager sessionManager2, ContinuationImpl completion) {
        super(completion);
        this.sessionManager = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters snapshot with two nulls and this object.
        return this.sessionManager.snapshot(null, null, this);
    }
}
