// Stand-in for androidx.room.RoomSQLiteQuery (a final class) under the scrambled name the app's files
// use; it holds the real query: b = acquire, c = release.
package z2;

import androidx.room.RoomSQLiteQuery;

public final class I_2 {
    public final RoomSQLiteQuery query;

    private I_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static I_2 b(String sql, int argumentCount) {
        return new I_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void c() {
        query.release();
    }
}
