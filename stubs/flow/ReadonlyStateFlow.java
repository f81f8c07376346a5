// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() makes) under the name
// the app's files use: state is the flow it shows, seen under the names the files give a state
// flow.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadonlyStateFlow implements StateFlow {
    public final MutableState state;

    public ReadonlyStateFlow(MutableStateFlow flow) {
        this.state = u5.N_2.of(flow);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public java.util.List getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
