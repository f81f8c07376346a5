// Stand-in for Compose's InternalPointerEvent (changes by pointer id and the event they came from)
// under a made-up name.
package app.usage.tracker;

import collection.LongMap;

public class TrackedEvent {
    public final LongMap changes;
    public final int flags;
    public final RawEvent source;

    public TrackedEvent(LongMap changes, int flags, RawEvent source) {
        this.changes = changes;
        this.flags = flags;
        this.source = source;
    }
}
