// Stand-in for Compose's State / MutableState under a name the app's files use; every state object
// carries all these names (standin.compose.StateNames).
package runtime;

public interface ValueHolder extends MutableState {
}
