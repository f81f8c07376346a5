// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (what MutableStateFlow(value) makes) under the
// scrambled name the app's files use: it hands on to a real MutableStateFlow. i(expect, update) is
// compareAndSet, k(expect, update) updateState (a null expect sets the value).
package u5;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Forwards each call to the MutableStateFlow it wraps. The public constructor makes a new flow
 * from the initial value. of reuses an argument that is already an N_2 and wraps any other flow.
 */
public final class N_2<T> implements flow.MutableState<T> {
    private final MutableStateFlow flow;

    public N_2(Object initialValue) {
        this(StateFlowKt.MutableStateFlow(initialValue));
    }

    private N_2(MutableStateFlow flow) {
        this.flow = flow;
    }

    public static N_2 of(MutableStateFlow flow) {
        return flow instanceof N_2 ? (N_2) flow : new N_2(flow);
    }

    public boolean i(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    public boolean k(Object expect, Object update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}
