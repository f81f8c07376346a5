// Stand-in for androidx.room.InvalidationTracker under a made-up name the app's files use:
// multiInstanceTracker is its multi-instance invalidation client (null unless the database enables
// multi-instance invalidation).
package app.invalidation;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationManager {
    public final androidx.room.InvalidationTracker tracker;
    public final InvalidationTracker multiInstanceTracker;

    public InvalidationManager(androidx.room.InvalidationTracker tracker) {
        this.tracker = tracker;
        // This is read once, so a client that Room sets later is not seen here.
        Object client = RoomFields.get(androidx.room.InvalidationTracker.class, tracker, "multiInstanceInvalidationClient");
        this.multiInstanceTracker = client == null ? null : new InvalidationTracker((MultiInstanceInvalidationClient) client);
    }
}
