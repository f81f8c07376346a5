// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the made-up name the app's files use
// (u5.N_2 is the one class behind it).
package flow;

public interface MutableState<T> extends kotlinx.coroutines.flow.MutableStateFlow<T>, ObservableValue<T> {
    // Raw form of collect: Java cannot see the Flow and SharedFlow forms of it as one method otherwise.
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
