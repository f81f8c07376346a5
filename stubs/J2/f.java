// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under the scrambled name the app's files use.
package J2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface f extends SupportSQLiteOpenHelper {
}
