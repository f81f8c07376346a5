// Stand-in for androidx.sqlite.SQLite.execSQL (and the foreign-keys pragma Room's open delegate
// runs) under the class name app.db.DatabaseDelegate calls them by; the project's own
// app.chat.ui.AssistantHelpers lacks these two members.
package app.db.sqlite;

import androidx.sqlite.SQLite;

public final class AssistantHelpers {
    private AssistantHelpers() {
    }

    public static void execSql(SqliteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    public static void enableForeignKeys(SqliteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
    }
}
