// Part of the Jetpack Compose stand-in: Compose's SnapshotMutableIntStateImpl (mutableIntStateOf)
// under the int-state names the files use.
package standin.compose;

/**
 * Stores the int boxed in StateImpl, unlike Compose's unboxed int record; every accessor goes
 * through getValue or setValue.
 */
public class IntStateImpl extends StateImpl implements M.f0_2, runtime.IntHolder, compose.runtime.IntHolder,
        state.IntHolder {
    public IntStateImpl(int value) {
        super(value, Marker.STRUCTURAL);
    }

    @Override
    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }

    @Override
    public int h() {
        return getIntValue();
    }

    @Override
    public void i(int value) {
        setValue(value);
    }

    @Override
    public int intValue() {
        return getIntValue();
    }

    @Override
    public void set(int value) {
        setValue(value);
    }

    @Override
    public void setInt(int value) {
        setValue(value);
    }

    @Override
    public int value() {
        return getIntValue();
    }
}
