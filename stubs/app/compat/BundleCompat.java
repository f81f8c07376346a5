// Stand-in for androidx.core.os.BundleCompat under a made-up name; hands on to it.
package app.compat;

import android.os.Bundle;
import java.util.ArrayList;

public final class BundleCompat {
    private BundleCompat() {
    }

    public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, Class<? extends T> clazz) {
        return androidx.core.os.BundleCompat.getParcelableArrayList(bundle, key, clazz);
    }
}
