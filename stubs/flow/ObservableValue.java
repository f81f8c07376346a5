// Stand-in for kotlinx.coroutines.flow.StateFlow under the made-up name the app's files use.
package flow;

public interface ObservableValue extends kotlinx.coroutines.flow.StateFlow {
}
