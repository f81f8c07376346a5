// Stand-in for Room's table-change flow under a made-up name the app's files use: emits the set of
// changed tables, first right away and then on each change, from the trigger-based tracker.
package tables;

import db.TableObserver;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TableChangeFlow implements flows.FlowSource {
    public final TableObserver observer;

    public TableChangeFlow(TableObserver observer) {
        this.observer = observer;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return observer.resolver.tracker.createFlow$room_runtime_release(observer.tableNames, observer.tableIds, true).collect(collector, continuation);
    }
}
