// Stand-in for Google Play services' com.google.android.gms.auth.api.identity.ClearTokenRequest
// (asks the identity authorization client to drop a cached access token).
package com.google.android.gms.auth.api.identity;

public final class ClearTokenRequest {
    private final String token;

    public ClearTokenRequest(String token, String sessionId) {
        // Unlike Play services, the session id is dropped.
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
