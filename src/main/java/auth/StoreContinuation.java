/*
 * Suspension state for SessionManager.store, keeping a snapshot value and an a_2 value across a
 * suspension, besides result and label.
 */
package auth;

import A5.a_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.health.platform.client.proto.k_2;

public final class StoreContinuation extends ContinuationImpl {
    public Object snapshot;
    public a_2 ref;
    public Object result;
    public int label;
    public final SessionManager sessionManager;

    public StoreContinuation(SessionManager sessionManager2, ContinuationImpl completion) {
        super(completion);
        this.sessionManager = sessionManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters store with null and this object as its
        // continuation.
        return this.sessionManager.store(null, this);
    }
}
