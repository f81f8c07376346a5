// Stand-in for Google Play services' com.google.android.gms.auth.api.identity.AuthorizationResult
// under the scrambled name the app's files use (the result a consent screen hands back in its
// intent); it is authorization.AuthorizationResponse.
package g3;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 extends authorization.AuthorizationResponse {
    public a_2(String token, PendingIntent pendingIntent) {
        super(token, pendingIntent);
    }

    /**
     * Only a token and a PendingIntent are read, while the Play services parcel carries more
     * fields.
     */
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            String token = in.readString();
            return new a_2(token, in.readParcelable(PendingIntent.class.getClassLoader()));
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
