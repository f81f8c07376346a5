// Stand-in for the Compose runtime's MainThreadId (the id of Android's main thread) under a
// made-up name the app's files use.
package runtime;

import android.os.Looper;

public final class MainThread {
    public static final long id = Looper.getMainLooper() != null ? Looper.getMainLooper().getThread().getId() : -1L;

    private MainThread() {
    }
}
