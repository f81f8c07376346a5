// Stand-in for one of Compose's primitive states (MutableIntState, MutableLongState,
// MutableFloatState) under a name the app's files use; see standin.compose.IntStateImpl /
// LongStateImpl / FloatStateImpl.
package compose.runtime;

public interface IntHolder {
    void set(int value);
}
