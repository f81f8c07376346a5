// Part of the Jetpack Compose stand-in: a snapshot mutable state (Compose's
// SnapshotMutableStateImpl, what mutableStateOf makes). A write that its policy does not find
// equivalent to the value held stores the value and tells the Recomposer, which recomposes the live
// compositions.
package standin.compose;

import androidx.compose.runtime.SnapshotMutationPolicy;

public class StateImpl implements StateNames {
    private final SnapshotMutationPolicy policy;
    private volatile Object value;

    public StateImpl(Object value, SnapshotMutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
            Recomposer.stateWritten();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
