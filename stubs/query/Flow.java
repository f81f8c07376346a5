// Stand-in for Room's observable query flow (what a DAO's Flow query returns) under a made-up name
// the app's files use: on each change of the watched tables it runs the query on a read
// connection and emits the result.
package query;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import flows.FlowSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class Flow implements FlowSource {
    public final FlowSource changes;
    public final RoomDatabase database;
    public final Function1 query;

    public Flow(FlowSource changes, RoomDatabase database, Function1 query) {
        this.changes = changes;
        this.database = database;
        this.query = query;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        kotlinx.coroutines.flow.Flow results = FlowKt.map(changes, (tables, completion) ->
                DBUtil.performSuspending(database, true, false, connection -> query.invoke(I2.SQLiteConnection.of(connection)), completion));
        return results.collect(collector, continuation);
    }
}
