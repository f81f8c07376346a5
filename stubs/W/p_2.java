// Stand-in for Compose's SnapshotKt globals under the scrambled name the app's files use: b = the
// snapshot lock, g = the registered apply observers (replaced, never edited, under the lock). The
// stand-in's state writes are not applied through snapshots, so the observers are kept, not called.
package W;

import java.util.Collections;

public final class p_2 {
    public static final Object b = new Object();
    public static Object g = Collections.emptyList();

    private p_2() {
    }
}
