// Stand-in for Room's SharedSQLiteStatement (R8-merged, by kind) under the name the app's files use
// in this package.
package app.usage.tracker;

public class SqlStatement {
    public final Object database;
    public final int kind;

    public SqlStatement(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
