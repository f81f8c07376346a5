// Stand-in for androidx.room.RoomDatabase under the scrambled name the app's databases extend: the
// generated _Impl classes override the obfuscated methods below, and Room's own calls hand on to
// them (d = createAutoMigrations, e = createInvalidationTracker, f = createOpenDelegate,
// l = getRequiredAutoMigrationSpecClasses, n = getRequiredTypeConverterClasses).
package z2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

public abstract class E_2 extends app.invalidation.E_2 {
    public abstract List d(LinkedHashMap autoMigrationSpecs);

    public abstract l_2 e();

    public abstract D1.h_2 f();

    public abstract Set l();

    public abstract LinkedHashMap n();

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return d(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        D1.h_2 delegate = f();
        delegate.database = this;
        return delegate;
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return l();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return n();
    }

    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().getTableNames$room_runtime_release());
    }

    /** Room's internalInitInvalidationTracker, under the name the app's open delegate calls. */
    public void onCreate(app.db.sqlite.SqliteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
