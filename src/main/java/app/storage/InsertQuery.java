package app.storage;

import androidx.sqlite.SQLiteConnection;

import app.db.DatabaseHolder;
import app.db.SelectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A database write run on a connection (Room's performSuspending block); kind 2 inserts one
 * ranker selection event through the selection events DAO's insert adapter.
 */
public final class InsertQuery implements Function1 {
    public final DatabaseHolder dao;
    public final int kind;
    public final SelectionEvent event;

    public InsertQuery(DatabaseHolder dao, int kind, SelectionEvent event) {
        this.dao = dao;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object connection) {
        // The insert runs on the connection passed to the block, so it joins the work already done
        // on that connection.
        this.dao.cache.p((SQLiteConnection) connection, this.event);
        return Unit.INSTANCE;
    }
}
