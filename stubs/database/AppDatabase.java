// Stand-in for androidx.room.RoomDatabase under a made-up name the app's files use (see z2.E_2).
package database;

public abstract class AppDatabase extends app.data.AppDatabase {
}
