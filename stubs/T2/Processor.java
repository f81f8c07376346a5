// Stand-in for androidx.work's Processor as its foreground move sees it under a made-up name: k its
// lock, g the enqueued work (id to T2.I_2), f_2 the work moved to the foreground, a the shared wake
// lock, b the app context.
package T2;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;
import java.util.Map;

public class Processor {
    public final Object k = new Object();
    public final Map<Object, Object> g = new HashMap<>();
    public final Map<Object, Object> f_2 = new HashMap<>();
    public PowerManager.WakeLock a;
    public final Context b;

    public Processor(Context context) {
        this.b = context;
    }

    /** A WorkSpec: a its id, b its state, i_2 its generation. */
    public static class Spec {
        public final String a;
        public final Object b;
        public final int i_2;

        public Spec(String id, Object state, int generation) {
            this.a = id;
            this.b = state;
            this.i_2 = generation;
        }
    }
}
