// Stand-in for Google Play services' com.google.android.gms.auth.api.identity.AuthorizationResult
// (an access token, or the consent PendingIntent the user still has to go through) under a made-up
// name the app's files use.
package authorization;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class AuthorizationResponse implements Parcelable {
    private final String token;
    private final PendingIntent pendingIntent;

    public AuthorizationResponse(String token, PendingIntent pendingIntent) {
        this.token = token;
        this.pendingIntent = pendingIntent;
    }

    public String getToken() {
        return token;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the token and the intent, not the real result's granted scopes.
        dest.writeString(token);
        dest.writeParcelable(pendingIntent, flags);
    }
}
