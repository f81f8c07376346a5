// Stand-in for androidx.room.RoomDatabase.Builder under the scrambled name the app's files use:
// a = addMigrations, b = build; p, q and r are the builder's requireMigration,
// allowDestructiveMigrationOnDowngrade and allowDestructiveMigrationForAllTables flags.
package z2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public class C_2 {
    public final RoomDatabase.Builder builder;
    public boolean p = true;
    public boolean q;
    public boolean r;

    public C_2(Context context, Class<? extends RoomDatabase> klass, String name) {
        this.builder = Room.databaseBuilder(context, klass, name);
    }

    public C_2 a(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public E_2 b() {
        if (!p) {
            builder.fallbackToDestructiveMigration(r);
        } else if (q) {
            builder.fallbackToDestructiveMigrationOnDowngrade(r);
        }
        return (E_2) builder.build();
    }
}
