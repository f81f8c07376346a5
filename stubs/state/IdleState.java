// Stand-in for a library's idle state object (a Kotlin object, INSTANCE) under a made-up name;
// BudgetSnapshotKt.markIdle writes it into a state.StateHolder.
package state;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
