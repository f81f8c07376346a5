// Stand-in for okhttp3.OkHttpClient.Builder under the scrambled name the app's files use: r, s, t
// and u are the call, connect, read and write timeouts in milliseconds (okhttp's defaults to
// start with), a(timeout, unit) is readTimeout. C5.s_2 builds the real client from them.
package C5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class r_2 {
    public int r = 0;
    public int s = 10_000;
    public int t = 10_000;
    public int u = 10_000;

    public final r_2 a(long timeout, TimeUnit unit) {
        this.t = D5.c_2.b(timeout, unit);
        return this;
    }

    OkHttpClient.Builder toBuilder() {
        return new OkHttpClient.Builder()
                .callTimeout(r, TimeUnit.MILLISECONDS)
                .connectTimeout(s, TimeUnit.MILLISECONDS)
                .readTimeout(t, TimeUnit.MILLISECONDS)
                .writeTimeout(u, TimeUnit.MILLISECONDS);
    }
}
