/*
 * Suspension state for AuthClient.logout, carrying only result and label between suspensions.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;

import org.json.JSONException;

public final class LogoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthClient authClient;

    public LogoutContinuation(AuthClient authClient2, ContinuationImpl completion) {
        super(completion);
        this.authClient = authClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters logout with null and this object as its
        // continuation.
        return this.authClient.logout(null, this);
    }
}
