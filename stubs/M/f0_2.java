// Stand-in for one of Compose's primitive states (MutableIntState, MutableLongState,
// MutableFloatState) under a name the app's files use; see standin.compose.IntStateImpl /
// LongStateImpl / FloatStateImpl.
package M;

public interface f0_2 {
    int h();

    void i(int value);
}
