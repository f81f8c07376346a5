// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under the scrambled name the app's files use:
// i = beginTransaction, v = execSQL, y = setTransactionSuccessful, h = endTransaction; hands on to
// the real database.
package J2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b_2 {
    public final SupportSQLiteDatabase db;

    public b_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void i() {
        db.beginTransaction();
    }

    public void v(String sql) {
        db.execSQL(sql);
    }

    public void y() {
        db.setTransactionSuccessful();
    }

    public void h() {
        db.endTransaction();
    }
}
