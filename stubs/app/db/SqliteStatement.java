// Stand-in for androidx.sqlite.SQLiteStatement under a made-up name the app's files use; the one
// implementation is I2.SQLiteStatement.
package app.db;

public interface SqliteStatement extends androidx.sqlite.SQLiteStatement {
}
