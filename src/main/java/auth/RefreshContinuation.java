/*
 * Suspension state for AuthClient.refresh, carrying only result and label between suspensions.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;

import org.json.JSONException;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthClient authClient;

    public RefreshContinuation(AuthClient authClient2, ContinuationImpl completion) {
        super(completion);
        this.authClient = authClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters refresh with three nulls and this object.
        return this.authClient.refresh(null, null, null, this);
    }
}
