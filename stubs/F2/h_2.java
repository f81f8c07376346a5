// Stand-in for Room's TableInfo.Index (androidx.room.util.TableInfo.Index) under a scrambled name:
// its name as field a, the real index as field index.
package F2;

import androidx.room.util.TableInfo;

public class h_2 {
    public String a;
    public TableInfo.Index index;

    public h_2() {
    }

    public h_2(TableInfo.Index index) {
        this.index = index;
        this.a = index.name;
    }
}
