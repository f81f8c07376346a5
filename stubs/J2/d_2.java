// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration under the scrambled name the app's files use: a context, b name, c callback.
package J2;

import android.content.Context;

public final class d_2 {
    public final Context a;
    public final String b;
    public final c_2 c;

    public d_2(Context context, String name, c_2 callback) {
        this.a = context;
        this.b = name;
        this.c = callback;
    }
}
