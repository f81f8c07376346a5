// Stand-in for androidx.room.EntityInsertAdapter under the scrambled name the app's files use:
// f = bind, p = insert one entity, o = insert many.
package E4;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class a_2<T> extends androidx.room.EntityInsertAdapter<T> {
    public abstract void f(I2.c_2 statement, T entity);

    @Override
    protected final void bind(SQLiteStatement statement, T entity) {
        f(I2.SQLiteStatement.of(statement), entity);
    }

    public final void p(SQLiteConnection connection, T entity) {
        insert(connection, entity);
    }

    public final void o(SQLiteConnection connection, Iterable<? extends T> entities) {
        insert(connection, entities);
    }
}
