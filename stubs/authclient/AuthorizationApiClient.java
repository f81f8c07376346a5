// Stand-in for Google Play services' identity AuthorizationClient under a made-up name the app's
// files use. Google sign-in doesn't run here: this in-process stand-in keeps the consent state.
// Until the user consents (grant(), what the consent screen's result does), authorize() answers
// with a consent PendingIntent; after it, with an access token (consentResultIntent() is the
// consent screen's answer). clearToken() drops a rejected token
// and issues a new one, as Google does for an account that still holds the grant.
package authclient;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import authorization.AuthorizationResponse;
import authorization.ClientOptions;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import java.util.concurrent.CompletableFuture;

public class AuthorizationApiClient {
    public static final String ACTION_CONSENT = "com.google.android.gms.auth.api.identity.AUTHORIZE";
    private static String grantedToken;
    private static int issued;

    private final Context context;

    public AuthorizationApiClient(Context context, ClientOptions options) {
        this.context = context;
    }

    /** Records the user's consent and returns the access token it grants. */
    public static synchronized String grant() {
        grantedToken = "standin-token-" + (++issued);
        return grantedToken;
    }

    /**
     * What the consent screen hands back when the user agrees: grants access and carries the status
     * and the authorization result as Play services serializes them into the result intent.
     */
    public static Intent consentResultIntent() {
        String token = grant();
        return new Intent()
                .putExtra("status", marshal(new com.google.android.gms.common.api.Status(0)))
                .putExtra("authorization_result", marshal(new g3.a_2(token, null)));
    }

    private static byte[] marshal(android.os.Parcelable value) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /** Withdraws the consent (the account is disconnected). */
    public static synchronized void revoke() {
        grantedToken = null;
    }

    /**
     * The request is ignored here: one grant answers every request, whereas Play services
     * authorizes only the scopes the request asks for.
     */
    public CompletableFuture<AuthorizationResponse> authorize(AuthorizationRequest request) {
        String token;
        synchronized (AuthorizationApiClient.class) {
            token = grantedToken;
        }
        if (token != null) {
            return CompletableFuture.completedFuture(new AuthorizationResponse(token, null));
        }
        Intent consent = new Intent(ACTION_CONSENT).setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, consent, PendingIntent.FLAG_IMMUTABLE);
        return CompletableFuture.completedFuture(new AuthorizationResponse(null, pendingIntent));
    }

    public CompletableFuture<Void> clearToken(ClearTokenRequest request) {
        synchronized (AuthorizationApiClient.class) {
            if (grantedToken != null && grantedToken.equals(request.getToken())) {
                grant();
            }
        }
        return CompletableFuture.completedFuture(null);
    }
}
