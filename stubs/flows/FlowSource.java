// Stand-in for kotlinx.coroutines.flow.Flow under the made-up name the app's files use.
package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface FlowSource extends Flow {
    // A flow made by kotlinx.coroutines, seen under this name.
    static FlowSource of(Flow flow) {
        if (flow instanceof FlowSource) {
            return (FlowSource) flow;
        }
        return new FlowSource() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }
}
