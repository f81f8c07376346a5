// Stand-in for the Health Connect client's RequestContext parcelable (sdk version, calling package,
// permission token, whether the caller is in the foreground) under the scrambled name the app's files
// use.
package i2;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    public final int sdkVersion;
    public final String callingPackage;
    public final String permissionToken;
    public final boolean inForeground;

    public b_2(int sdkVersion, String callingPackage, String permissionToken, boolean inForeground) {
        this.sdkVersion = sdkVersion;
        this.callingPackage = callingPackage;
        this.permissionToken = permissionToken;
        this.inForeground = inForeground;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callingPackage);
        dest.writeInt(sdkVersion);
        dest.writeString(permissionToken);
        dest.writeInt(inForeground ? 1 : 0);
    }
}
