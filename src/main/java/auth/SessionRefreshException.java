/*
 * An error with a fixed message. Its requiresLogin is true when i is 401, and otherwise is set by
 * o_2.Y over four listed error codes and str.
 */
package auth;

import androidx.health.platform.client.proto.k_2;
import T4.m_2;
import T4.o_2;

public final class SessionRefreshException extends k_2 {
    public final boolean requiresLogin;

    public SessionRefreshException(String str, int i) {
        super("ChatGPT session could not be refreshed");
        boolean z = true;
        if (i != 401) {
            if (!o_2.Y((Iterable) m_2.K(new String[]{"invalid_grant", "refresh_token_expired", "refresh_token_reused", "refresh_token_invalidated"}), str)) {
                z = false;
            }
        }
        this.requiresLogin = z;
    }
}
