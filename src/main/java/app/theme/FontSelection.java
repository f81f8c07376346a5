package app.theme;

import androidx.compose.runtime.SnapshotStateKt;

import runtime.MutableState;

/** The font picked in the settings (a FontOption); the system font until one is picked. */
public final class FontSelection {
    /**
     * Under the structural equality policy, setting a value equal to the current one does not
     * notify readers.
     */
    public static final MutableState a =
            (MutableState) SnapshotStateKt.mutableStateOf(FontOption.SYSTEM, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState selected = a;

    private FontSelection() {
    }
}
