// Stand-in for androidx.work.impl.utils.NetworkRequestCompat (a final class) under the scrambled
// name the app's files use; b is its companion object.
package c3;

import androidx.work.impl.utils.NetworkRequestCompat;

public class e_2 {
    public static final Object b = NetworkRequestCompat.Companion;

    public final NetworkRequestCompat compat;

    public e_2(Object networkRequest) {
        this.compat = new NetworkRequestCompat(networkRequest);
    }
}
