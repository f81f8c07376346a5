/*
 * Holds mutable per-session state: a PersonaPresetParser in lock, an insertion-ordered map of
 * entries, an insertion-ordered set of tags and a closed flag.
 */
package app.session;

import work.PersonaPresetParser;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SessionState {

    public final PersonaPresetParser lock = new PersonaPresetParser(22);
    public final LinkedHashMap entries = new LinkedHashMap();

    public final LinkedHashSet tags = new LinkedHashSet();

    /**
     * Volatile, so a close recorded on one thread is seen by reads on other threads without
     * locking.
     */
    public volatile boolean closed;

    // Closes the resource and rethrows any failure unchecked.
    public static void closeOrThrow(AutoCloseable closeable) {
        // A null resource is ignored. Because Exception is caught, unchecked exceptions from close
        // are also wrapped in a new RuntimeException.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
