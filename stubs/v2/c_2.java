// Stand-in for a NavBackStackEntry's arguments holder under the scrambled name the app's files use:
// a() gives the arguments Bundle (null when the entry has none).
package v2;

import android.os.Bundle;

public class c_2 {
    public final Bundle bundle;

    public c_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle a() {
        return bundle;
    }
}
