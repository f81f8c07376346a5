// Stand-in for the flow kotlinx.coroutines.flow.FlowKt.merge() makes, under the made-up name the
// app's files use: it emits the values of all its flows as they come.
package collections;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class MergedFlows implements flows.FlowSource {
    private final Flow merged;

    public MergedFlows(int kind, Flow[] flows) {
        this.merged = FlowKt.merge((Iterable<Flow<Object>>) (Iterable) Arrays.asList(flows));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return merged.collect(collector, continuation);
    }
}
