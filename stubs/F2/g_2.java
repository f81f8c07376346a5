// Stand-in for Room's TableInfo.ForeignKey (androidx.room.util.TableInfo.ForeignKey) under a
// scrambled name: holds the real key.
package F2;

import androidx.room.util.TableInfo;
import java.util.List;

public class g_2 {
    public final TableInfo.ForeignKey foreignKey;

    public g_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
