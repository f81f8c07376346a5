// Stand-in for R8-merged library helpers under a made-up name the app's files use:
// requireColumnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow,
// findColumnIndex = SQLiteStatementUtil.columnIndexOf (-1 when absent). Other members belong to
// other library classes and are added by those who need them.
package app.chat.ui;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class ChatUiKt {
    private ChatUiKt() {
    }

    public static int requireColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int findColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }
}
