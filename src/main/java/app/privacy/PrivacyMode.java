package app.privacy;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import standin.compose.LayoutElement;
import standin.compose.Local;
import standin.compose.Materialize;
import standin.compose.ModifierNames;

/**
 * Privacy mode: the composition local holding the "hide amounts" state (a Boolean state, false
 * unless a screen provides another), and the modifier that masks an amount's text while it is true.
 */
public final class PrivacyMode {
    /**
     * Structural equality means writing the same Boolean again is not a change, so readers do not
     * recompose.
     */
    public static final Local<Object> LOCAL = new Local<>("LocalHideAmounts",
            () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));

    private PrivacyMode() {
    }

    public static Local<Object> localState() {
        return LOCAL;
    }

    /** The modifier unchanged when shown; masked (the amount made unreadable) while hidden. */
    public static ModifierNames mask(Modifier modifier, boolean hidden) {
        // While hidden, the mask element is appended after the existing modifiers; while shown,
        // the chain passes through with nothing added.
        return Materialize.names(hidden ? modifier.then(new LayoutElement("mask", Boolean.TRUE)) : modifier);
    }
}
