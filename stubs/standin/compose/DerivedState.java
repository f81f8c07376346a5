// Part of the Jetpack Compose stand-in: Compose's DerivedSnapshotState (derivedStateOf). Its value
// is worked out from the states it reads each time it is read, so it is always current.
package standin.compose;

import kotlin.jvm.functions.Function0;

public final class DerivedState extends StateImpl {
    private final Function0 calculation;

    public DerivedState(Function0 calculation) {
        super(null, Marker.STRUCTURAL);
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        // Recomputed on each read; Compose caches it until a state it read changes.
        return calculation.invoke();
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("A derived state can't be written");
    }
}
