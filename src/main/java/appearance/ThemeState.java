package appearance;

import androidx.compose.runtime.SnapshotStateKt;

import runtime.MutableState;

/** The theme the launcher shows in; MainActivity sets it from the settings when it starts. */
public final class ThemeState {
    /**
     * Structural equality: setting an option equal to the current one does not notify readers.
     */
    public static final MutableState state =
            (MutableState) SnapshotStateKt.mutableStateOf(ThemeOption.defaultOption, SnapshotStateKt.structuralEqualityPolicy());

    private ThemeState() {
    }
}
