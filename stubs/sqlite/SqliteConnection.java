// Stand-in for androidx.sqlite.SQLiteConnection under a made-up name the app's files use; the one
// implementation is I2.SQLiteConnection.
package sqlite;

public interface SqliteConnection extends androidx.sqlite.SQLiteConnection {
}
