// Stand-in for Compose's SnapshotStateObserver under the scrambled name the app's files use: b the
// pending changes, a the executor the notification is handed to; a(observer) drains the pending changes
// and tells whether any scope must be notified.
package W;

import java.util.concurrent.atomic.AtomicReference;

public class v_2 {
    public final Object a;
    public final AtomicReference b = new AtomicReference();

    public v_2(Object onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    public static boolean a(v_2 observer) {
        return observer.b.getAndSet(null) != null;
    }
}
