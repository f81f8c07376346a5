// Stand-in for Room's multi-instance invalidation flow (MultiInstanceInvalidationClient.createFlow)
// under a made-up name the app's files use: of each set of tables another process invalidated, it
// passes on the watched ones, and nothing when none of them changed.
package flows;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class NotifyFlow implements FlowSource {
    public final Flow channel;
    public final String[] tableNames;

    public NotifyFlow(Flow channel, String[] tableNames, int kind) {
        this.channel = channel;
        this.tableNames = tableNames;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow watched = FlowKt.mapNotNull(channel, (invalidated, completion) -> {
            Set<String> changed = new LinkedHashSet<>();
            for (String name : tableNames) {
                if (((Set) invalidated).contains(name)) {
                    changed.add(name);
                }
            }
            return changed.isEmpty() ? null : changed;
        });
        return watched.collect(collector, continuation);
    }
}
