// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (bindString with value first, as R8 left it,
// and executeUpdateDelete) under a made-up name, handing on to the real statement.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqlStatement {
    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Value first, unlike SupportSQLiteStatement.bindString(index, value).
     */
    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
