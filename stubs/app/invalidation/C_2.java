// Stand-in for androidx.room.RoomDatabase.Builder under a scrambled name the app's files use (see
// z2.C_2).
package app.invalidation;

import android.content.Context;

import androidx.room.RoomDatabase;

public class C_2 extends z2.C_2 {
    public C_2(Context context, Class<? extends RoomDatabase> klass, String name) {
        super(context, klass, name);
    }
}
