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

    /** Room's readForeignKeyFieldMappings (private in SchemaInfoUtilKt): the rows of
     * PRAGMA foreign_key_list, sorted by id then sequence. */
    public static java.util.List<F2.e_2> readForeignKeyMappings(I2.c_2 statement) {
        int idIndex = ChatUiKt.findColumnIndex(statement, "id");
        int seqIndex = ChatUiKt.findColumnIndex(statement, "seq");
        int fromIndex = ChatUiKt.findColumnIndex(statement, "from");
        int toIndex = ChatUiKt.findColumnIndex(statement, "to");
        java.util.List<F2.e_2> mappings = new java.util.ArrayList<>();
        while (statement.step()) {
            mappings.add(new F2.e_2((int) statement.getLong(idIndex), (int) statement.getLong(seqIndex), statement.getText(fromIndex), statement.getText(toIndex)));
        }
        mappings.sort((a, b) -> a.i_2 != b.i_2 ? Integer.compare(a.i_2, b.i_2) : Integer.compare(a.j, b.j));
        return mappings;
    }

    /** Room's readIndex (private in SchemaInfoUtilKt); null when the index can't be read. */
    public static F2.h_2 readIndex(I2.a_2 connection, String name, boolean unique) throws Exception {
        java.lang.reflect.Method read = Class.forName("androidx.room.util.SchemaInfoUtilKt")
                .getDeclaredMethod("readIndex", androidx.sqlite.SQLiteConnection.class, String.class, boolean.class);
        read.setAccessible(true);
        androidx.room.util.TableInfo.Index index = (androidx.room.util.TableInfo.Index) read.invoke(null, connection, name, unique);
        return index == null ? null : new F2.h_2(index);
    }
}
