// Stand-in for Google Play services' com.google.android.gms.auth.api.identity.AuthorizationRequest
// (the scopes an app asks the identity authorization client for).
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;
import com.google.android.gms.common.api.Scope;
import java.util.List;

/**
 * Keeps only the scopes and account; the Play services class keeps every other argument too.
 */
public final class AuthorizationRequest {
    public final List<Scope> requestedScopes;
    public final Account account;

    public AuthorizationRequest(List<Scope> requestedScopes, String serverClientId, boolean serverAuthCodeRequested,
            boolean idTokenRequested, Account account, String hostedDomain, String sessionId,
            boolean forceCodeForRefreshToken, Bundle resourceParameters, boolean optOutIncludingGrantedScopes,
            int promptType) {
        this.requestedScopes = requestedScopes;
        this.account = account;
    }

    public List<Scope> getRequestedScopes() {
        return requestedScopes;
    }
}
