// Stand-in for androidx.room.RoomDatabase under a scrambled name the app's files use (see z2.E_2).
package app.invalidation;

public abstract class E_2 extends db.AppDatabase {
}
