package app.habits;

import androidx.compose.ui.focus.FocusState;

/**
 * The task input's focus listener (variant 1): once the field has had focus (hadFocus set), losing
 * it ends composing.
 */
public final class FocusChangeHandler implements g5.c_2 {
    public final g5.c_2 onComposingChange;
    public final M.b0_2 hadFocus;
    public final int variant;

    public FocusChangeHandler(g5.c_2 onComposingChange, M.b0_2 hadFocus, int variant) {
        this.onComposingChange = onComposingChange;
        this.hadFocus = hadFocus;
        this.variant = variant;
    }

    @Override
    public Object k(Object state) {
        // Compose reports an unfocused state when the field is first attached. Without hadFocus,
        // that event alone would end composing.
        if (((FocusState) state).isFocused()) {
            hadFocus.setValue(Boolean.TRUE);
        } else if (Boolean.TRUE.equals(hadFocus.getValue())) {
            onComposingChange.k(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
