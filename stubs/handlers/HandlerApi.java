// Stand-in for androidx.core.os.HandlerCompat.Api28 (createAsync) under a made-up name, handing on to Handler.createAsync.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerApi {
    private HandlerApi() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
