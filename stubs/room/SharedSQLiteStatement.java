// Stand-in for androidx.room.SharedSQLiteStatement (with its createNewStatement) under a made-up name, extending the real one.
package room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    private final RoomDatabase db;

    public SharedSQLiteStatement(RoomDatabase db) {
        super(db);
        this.db = db;
    }

    public SupportSQLiteStatement createNewStatement() {
        return db.compileStatement(createQuery());
    }
}
