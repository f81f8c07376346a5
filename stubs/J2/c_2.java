// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback under the scrambled name the app's files use.
package J2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class c_2 extends SupportSQLiteOpenHelper.Callback {
    public c_2(int version) {
        super(version);
    }
}
