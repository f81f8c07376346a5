// Stand-in for androidx.room.RoomDatabase under a made-up name the app's files use (see z2.E_2);
// session() is the database's invalidation tracker as the app's flow code reads it.
package db;

public abstract class AppDatabase extends database.AppDatabase {
    public DbSession session() {
        return new DbSession(getInvalidationTracker());
    }
}
