// Stand-in for Room's EntityInsertionAdapter (R8-merged, by kind) under the name the app's files use
// in this package.
package app.usage.tracker;

public class InsertionAdapter {
    public final Object database;
    public final int kind;

    public InsertionAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
