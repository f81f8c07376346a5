// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// n = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow.
package T1;

import androidx.room.util.SQLiteStatementUtil;

public final class v_2 {
    private v_2() {
    }

    public static int n(androidx.sqlite.SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
