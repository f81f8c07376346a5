// Stand-in for androidx.room.SharedSQLiteStatement (acquire / release) under a made-up name, handing
// on to a real one; the statement it gives out is a sqlite.SqlStatement.
package db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class SharedSqlStatement {
    public final SharedSQLiteStatement shared;

    public SharedSqlStatement(RoomDatabase database, String sql) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    public sqlite.SqlStatement acquire() {
        return new sqlite.SqlStatement(shared.acquire());
    }

    public void release(sqlite.SqlStatement statement) {
        shared.release(statement.statement);
    }
}
