// Stand-in for okhttp's internal Util functions (okhttp3.internal._UtilJvmKt) under the made-up name
// util.Util: checkDuration and closeQuietly hand on to OkHttp's own (see also D5.c_2).
package util;

import java.net.Socket;
import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;

public final class Util {
    private Util() {
    }

    public static int checkDuration(long duration, TimeUnit unit) {
        return _UtilJvmKt.checkDuration("timeout", duration, unit);
    }

    public static void closeQuietly(Socket socket) {
        _UtilJvmKt.closeQuietly(socket);
    }
}
