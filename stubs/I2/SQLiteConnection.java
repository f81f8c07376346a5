// Stand-in for androidx.sqlite.SQLiteConnection under the scrambled names the app's files use
// (I2.SQLiteConnection, I2.a_2, app.db.SqliteConnection, app.db.sqlite.SqliteConnection,
// sqlite.SqliteConnection): wraps the connection Room hands out and hands every call on to it.
package I2;

public class SQLiteConnection implements a_2, app.db.SqliteConnection, app.db.sqlite.SqliteConnection, sqlite.SqliteConnection {
    public final androidx.sqlite.SQLiteConnection connection;

    public SQLiteConnection(androidx.sqlite.SQLiteConnection connection) {
        this.connection = connection;
    }

    public static SQLiteConnection of(androidx.sqlite.SQLiteConnection connection) {
        return connection instanceof SQLiteConnection ? (SQLiteConnection) connection : new SQLiteConnection(connection);
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return SQLiteStatement.of(connection.prepare(sql));
    }

    @Override
    public SQLiteStatement Y(String sql) {
        return prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
