package app.actions

import android.os.Trace

/** Times a piece of work as a platform trace section, so it shows in system traces under [name]. */
object PerformanceTrace {
    inline fun <T> trace(name: String, block: () -> T): T {
        Trace.beginSection(name)
        // finally keeps begin and end paired on this thread even when block throws.
        try {
            return block()
        } finally {
            Trace.endSection()
        }
    }
}
