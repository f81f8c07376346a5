// Part of the Jetpack Compose stand-in: Compose's Recomposer, simplified. Any state write that
// changes a value marks every live composition (but the one composing right now) for
// recomposition and posts one recomposition pass on the main looper; the pass composes each
// marked composition again from its root against its slot table. (Without a main looper, as in a
// plain JVM, marked compositions wait for recomposePending().)
package standin.compose;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Recomposer {
    private static final ArrayList<Composition> LIVE = new ArrayList<>();
    private static final CopyOnWriteArrayList<Runnable> WRITE_LISTENERS = new CopyOnWriteArrayList<>();
    private static boolean scheduled;
    private static Handler handler;

    private Recomposer() {
    }

    static synchronized void register(Composition composition) {
        LIVE.add(composition);
    }

    /** The compositions that are live now (set and not disposed). */
    public static synchronized java.util.List<Composition> live() {
        return new ArrayList<>(LIVE);
    }

    static synchronized void unregister(Composition composition) {
        LIVE.remove(composition);
    }

    /** Called by every state write that changed a value. */
    public static void stateWritten() {
        for (Runnable listener : WRITE_LISTENERS) {
            listener.run();
        }
        synchronized (Recomposer.class) {
            boolean any = false;
            // Every live composition is marked, not only those that read the changed state as in
            // Compose, so any write recomposes them all.
            for (Composition composition : LIVE) {
                if (!composition.isComposing()) {
                    composition.invalidate();
                    any = true;
                }
            }
            if (any && !scheduled && Looper.getMainLooper() != null) {
                scheduled = true;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.post(Recomposer::recomposePending);
            }
        }
    }

    /** Recomposes, now and on this (the main) thread, every composition marked by a state write. */
    public static void recomposePending() {
        ArrayList<Composition> pending;
        synchronized (Recomposer.class) {
            scheduled = false;
            pending = new ArrayList<>(LIVE);
        }
        for (Composition composition : pending) {
            composition.recomposeIfInvalid();
        }
    }

    /** Runs listener after each state write that changed a value (snapshotFlow). */
    public static void addWriteListener(Runnable listener) {
        WRITE_LISTENERS.add(listener);
    }

    public static void removeWriteListener(Runnable listener) {
        WRITE_LISTENERS.remove(listener);
    }
}
