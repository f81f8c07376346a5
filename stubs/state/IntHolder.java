// Stand-in for one of Compose's primitive states (MutableIntState, MutableLongState,
// MutableFloatState) under a name the app's files use; see standin.compose.IntStateImpl /
// LongStateImpl / FloatStateImpl.
package state;

public interface IntHolder {
    void setInt(int value);

    int value();
}
