/*
 * Suspension state for AuthClient.login, keeping the AuthSession across a suspension alongside
 * result and label.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;

import org.json.JSONException;

public final class LoginContinuation extends ContinuationImpl {
    public AuthSession authSession;
    public Object result;
    public int label;
    public final AuthClient authClient;

    public LoginContinuation(AuthClient authClient2, ContinuationImpl completion) {
        super(completion);
        this.authClient = authClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters login with null, 0 and this object.
        return this.authClient.login(null, 0L, this);
    }
}
