// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase under the scrambled name the app's files use: i_2 is the wrapped SQLiteDatabase, l the companion's lazy getThreadSession method.
package K2;

import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Method;
import kotlin.LazyThreadSafetyMode;

public final class c_2 {
    public static final S4.e_2 l = new S4.m_2(LazyThreadSafetyMode.NONE, () -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable unused) {
            return null;
        }
    });

    public final SQLiteDatabase i_2;

    public c_2(SQLiteDatabase database) {
        this.i_2 = database;
    }
}
