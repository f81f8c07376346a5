// Stand-in for androidx.sqlite.SQLiteStatement under a made-up name the app's files use (bindLong
// takes the value first); the one implementation is I2.SQLiteStatement.
package app.db.sqlite;

public interface SqliteStatement extends androidx.sqlite.SQLiteStatement {
    default void bindLong(long value, int index) {
        bindLong(index, value);
    }
}
