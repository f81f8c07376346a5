// Stand-in for androidx.room.RoomDatabase under a made-up name the app's files use; the app's
// databases reach it through z2.E_2, which holds the mapping of Room's abstract methods.
package app.invalidation;

public abstract class AppDatabase extends androidx.room.RoomDatabase {
}
