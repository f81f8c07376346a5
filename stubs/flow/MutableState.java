// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the made-up name the app's files use
// (u5.N_2 is the one class behind it).
package flow;

public interface MutableState extends kotlinx.coroutines.flow.MutableStateFlow, ObservableValue {
}
