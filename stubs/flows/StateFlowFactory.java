// Stand-in for kotlinx.coroutines.flow.FlowKt's buffer() under the made-up name the app's files
// use.
package flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static FlowSource buffer(FlowSource flow, int capacity) {
        return FlowSource.of(FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND));
    }
}
