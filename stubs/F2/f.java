// Stand-in for Room's TableInfo.Column (androidx.room.util.TableInfo.Column) under a scrambled name:
// holds the real column, with its name as field a.
package F2;

import androidx.room.util.TableInfo;

public class f {
    public final TableInfo.Column column;
    public final String a;

    public f(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        this.a = name;
    }
}
