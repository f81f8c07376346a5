// Stand-in for a library holder of one observable state (its `state` field, a Compose MutableState)
// under a made-up name; only BudgetSnapshotKt.markIdle reads it.
package state;

public class StateHolder {
    public final runtime.MutableState state;

    public StateHolder(runtime.MutableState state) {
        this.state = state;
    }
}
