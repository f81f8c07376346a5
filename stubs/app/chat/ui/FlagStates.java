// Stand-in for Compose's State<Boolean> property delegate (val enabled by state: SnapshotStateKt's
// getValue) under a made-up name: isEnabled(state) reads the state.
package app.chat.ui;

public final class FlagStates {
    private FlagStates() {
    }

    public static boolean isEnabled(androidx.compose.runtime.State<Boolean> state) {
        return state.getValue();
    }
}
