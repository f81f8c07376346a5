// Stand-in for androidx.room.util.TableInfo.Index (a final class) under a made-up name the app's
// files use (columns and orders come before unique); it holds the real index.
package app.db.schema;

import androidx.room.util.TableInfo;

import java.util.List;

public final class IndexInfo {
    public final TableInfo.Index index;

    public IndexInfo(String name, List<String> columns, List<String> orders, boolean unique) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return index.toString();
    }
}
