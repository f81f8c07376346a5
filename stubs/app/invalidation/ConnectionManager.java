// Stand-in for androidx.room.RoomConnectionManager under a made-up name the app's files use: pool is
// its connection pool (closing it is what the manager's close() does), read from the real manager.
package app.invalidation;

import androidx.room.RoomConnectionManager;
import androidx.room.coroutines.ConnectionPool;

public final class ConnectionManager {
    public final RoomConnectionManager manager;
    public final ConnectionPool pool;

    public ConnectionManager(RoomConnectionManager manager) {
        this.manager = manager;
        this.pool = (ConnectionPool) RoomFields.get(RoomConnectionManager.class, manager, "connectionPool");
    }

    /** The database's connection manager, or null while Room has not made it yet. */
    static ConnectionManager of(androidx.room.RoomDatabase database) {
        Object manager = RoomFields.get(androidx.room.RoomDatabase.class, database, "connectionManager");
        return manager == null ? null : new ConnectionManager((RoomConnectionManager) manager);
    }
}
