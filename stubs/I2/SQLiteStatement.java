// Stand-in for androidx.sqlite.SQLiteStatement under the scrambled names the app's files use
// (I2.SQLiteStatement, I2.c_2, app.db.SqliteStatement, app.db.sqlite.SqliteStatement,
// sqlite.SqliteStatement): wraps the statement Room's driver prepared and hands every call on to it.
package I2;

public class SQLiteStatement implements c_2, app.db.SqliteStatement, app.db.sqlite.SqliteStatement, sqlite.SqliteStatement {
    public final androidx.sqlite.SQLiteStatement statement;

    public SQLiteStatement(androidx.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public static SQLiteStatement of(androidx.sqlite.SQLiteStatement statement) {
        return statement instanceof SQLiteStatement ? (SQLiteStatement) statement : new SQLiteStatement(statement);
    }

    /** Binds an integer value, value first as the app's files call it. */
    public void e(int value, int index) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
