// Stand-in for Compose's State / MutableState under a name the app's files use; every state object
// carries all these names (standin.compose.StateNames).
package M;

public interface b0_2 extends V0_2, runtime.Flow, runtime.StateHolder {
}
