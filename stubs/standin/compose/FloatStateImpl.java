// Part of the Jetpack Compose stand-in: Compose's SnapshotMutableFloatStateImpl
// (mutableFloatStateOf) under the float-state names the files use.
package standin.compose;

public class FloatStateImpl extends StateImpl implements M.e0_2, compose.runtime.FloatHolder {
    public FloatStateImpl(float value) {
        super(value, Marker.STRUCTURAL);
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    @Override
    public float h() {
        return getFloatValue();
    }
}
