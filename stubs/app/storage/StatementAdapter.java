// Stand-in for androidx.room.EntityInsertAdapter's contract under a made-up name: the SQL text of the
// insert and the binding of one entity to the prepared statement.
package app.storage;

public interface StatementAdapter {
    String createQuery();

    void bind(app.db.SqliteStatement statement, Object entity);
}
