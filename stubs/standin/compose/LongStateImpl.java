// Part of the Jetpack Compose stand-in: Compose's SnapshotMutableLongStateImpl (mutableLongStateOf)
// under the long-state names the files use.
package standin.compose;

public class LongStateImpl extends StateImpl implements M.g0_2, state.LongStateValue, runtime.MutableLongState {
    public LongStateImpl(long value) {
        super(value, Marker.STRUCTURAL);
    }

    @Override
    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    @Override
    public void setLongValue(long value) {
        setValue(value);
    }

    @Override
    public long h() {
        return getLongValue();
    }

    @Override
    public void setLong(long value) {
        setValue(value);
    }
}
