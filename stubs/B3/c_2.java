// Stand-in under the scrambled name the app's files use for two library exceptions: () is
// kotlin.NoWhenBranchMatchedException (a `when` with no matching branch), (message, parcel) is
// play-services' SafeParcelReader.ParseException (a malformed parcel), whose message names the
// parcel's position and size.
package B3;

import android.os.Parcel;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }

    /**
     * Unlike play-services, it subclasses NoWhenBranchMatchedException.
     */
    public c_2(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
