// Stand-in for androidx.sqlite.SQLiteConnection under the scrambled name the app's files use;
// Y is prepare.
package I2;

public interface a_2 extends androidx.sqlite.SQLiteConnection {
    default c_2 Y(String sql) {
        return SQLiteStatement.of(prepare(sql));
    }
}
