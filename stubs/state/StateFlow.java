// Stand-in for Compose's State under a name the app's files use; every state object carries all these names (standin.compose.StateNames).
package state;

public interface StateFlow<T> extends androidx.compose.runtime.State<T> {
}
