// Stand-in for Compose's State / MutableState under a name the app's files use; every state object
// carries all these names (standin.compose.StateNames). A MutableValue is handed on as a
// StateHolder.
package runtime;

public interface MutableValue extends ValueHolder, M.b0_2, StateHolder {
}
