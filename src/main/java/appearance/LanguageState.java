package appearance;

import androidx.compose.runtime.SnapshotStateKt;

import runtime.MutableState;

/** The language the launcher shows in; MainActivity sets it from the settings when it starts. */
public final class LanguageState {
    /**
     * Structural equality: setting an option equal to the current one does not notify readers.
     */
    public static final MutableState state =
            (MutableState) SnapshotStateKt.mutableStateOf(LanguageOption.defaultOption, SnapshotStateKt.structuralEqualityPolicy());

    private LanguageState() {
    }
}
