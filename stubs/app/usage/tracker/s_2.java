// Stand-in for androidx.work's WorkSpecDao_Impl under the scrambled name the app's files use: a the
// database it queries (the generated DAO is built the same way, from its database).
package app.usage.tracker;

import androidx.room.RoomDatabase;

public final class s_2 {
    public final RoomDatabase a;

    public s_2(RoomDatabase database) {
        this.a = database;
    }
}
