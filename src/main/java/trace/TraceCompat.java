/*
 * Thin wrappers over android.os.Trace async sections. An end call matches its begin only when both
 * the name and the cookie are the same.
 */
package trace;

import android.os.Trace;

public abstract class TraceCompat {
    public static boolean isEnabled() {
        boolean enabled;
        enabled = Trace.isEnabled();
        return enabled;
    }

    public static void beginSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
