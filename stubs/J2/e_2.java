// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory under the scrambled name the app's files use: a is create.
package J2;

public interface e_2 {
    f a(d_2 configuration);
}
