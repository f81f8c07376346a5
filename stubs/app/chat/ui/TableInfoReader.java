// Stand-in for Room's table-info reader (androidx.room.util.TableInfo.read) under a made-up name
// the app's files use.
package app.chat.ui;

import app.db.schema.TableInfo;
import app.db.sqlite.SqliteConnection;

public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo readTableInfo(SqliteConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }
}
