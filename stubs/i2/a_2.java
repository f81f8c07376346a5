// Stand-in for the Health Connect client's proto-carrying request parcelable under the scrambled name
// the app's files use: it writes its proto message's bytes.
package i2;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public final androidx.health.platform.client.proto.F_2 proto;

    public a_2(androidx.health.platform.client.proto.F_2 proto) {
        this.proto = proto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = proto.b(null);
        byte[] bytes = new byte[size];
        proto.c(new androidx.health.platform.client.proto.j(size, bytes));
        dest.writeByteArray(bytes);
    }
}
