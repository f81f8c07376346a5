// Stand-in for kotlinx.coroutines.flow.StateFlow under the made-up name the app's files use.
package flow;

public interface ObservableValue<T> extends kotlinx.coroutines.flow.StateFlow<T> {
    // Raw form of collect: Java cannot see the Flow and SharedFlow forms of it as one method otherwise.
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
