// Stand-in for androidx.room.InvalidationTracker under a made-up name the app's files use:
// resolver is the trigger-based tracker inside it, notifier the multi-instance invalidation
// client's table channel (null unless the database enables multi-instance invalidation). Room
// keeps both in private fields, read here as they are.
package db;

import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.TriggerBasedInvalidationTracker;

import java.lang.reflect.Field;

import kotlinx.coroutines.flow.Flow;

public final class DbSession {
    public final TableResolver resolver;
    public final TableNotifier notifier;

    public DbSession(InvalidationTracker tracker) {
        this.resolver = new TableResolver((TriggerBasedInvalidationTracker) field(InvalidationTracker.class, tracker, "implementation"));
        Object client = field(InvalidationTracker.class, tracker, "multiInstanceInvalidationClient");
        this.notifier = client == null ? null : new TableNotifier((Flow) field(MultiInstanceInvalidationClient.class, client, "invalidatedTables"));
    }

    private static Object field(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
