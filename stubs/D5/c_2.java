// Stand-in for okhttp's internal Util functions (okhttp3.internal._UtilJvmKt)
// under the scrambled name the app's files use: b is checkDuration, l is immutableListOf.
package D5;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;

public final class c_2 {
    private c_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return _UtilJvmKt.checkDuration("timeout", duration, unit);
    }

    public static List l(Object... elements) {
        return _UtilJvmKt.immutableListOf(elements);
    }
}
