/*
 * Captures every argument of one InputFields.textField call so that the call can be replayed later
 * through the two-argument j entry point, which takes a composer and a changed value. Each
 * invocation calls textField again with the same stored values. Only the composer and the derived
 * changed mask differ between runs.
 */
package app.ui;

import M.p_2;

import Y.o_2;

import app.chat.ui.InputFields;

public final class OutlinedTextFieldLambda implements g5.e_2 {

    public final String value;
    public final g5.c_2 onValueChange;
    public final o_2 modifier;
    public final String placeholder;
    public final int keyboardType;
    public final int imeAction;
    public final boolean singleLine;
    public final int capitalization;
    public final g5.a_2 onAction;
    public final d0.o_2 focusRequester;
    public final g5.c_2 onFocusChange;
    /**
     * These are the two bit masks that came with the original call. changedFlags is rewritten
     * through M.d_2.Y before reuse, while defaultFlags is passed on as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public OutlinedTextFieldLambda(String value, g5.c_2 onValueChange, o_2 modifier, String placeholder, int keyboardType, int imeAction, boolean singleLine, 
            int capitalization, g5.a_2 onAction, d0.o_2 focusRequester, g5.c_2 onFocusChange, int changedFlags, int defaultFlags)
    {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.onAction = onAction;
        this.focusRequester = focusRequester;
        this.onFocusChange = onFocusChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Recomposes InputField with the captured arguments
    @Override
    public final Object j(Object composerObj, Object changedObj)
    {
        p_2 composer = (p_2)composerObj;
        ((Integer)changedObj).getClass();
        // Bit 0 is set in changedFlags before M.d_2.Y transforms it.
        int changed = M.d_2.Y(changedFlags | 1);
        g5.c_2 onFocusChange = this.onFocusChange;
        int defaultFlags = this.defaultFlags;
        InputFields.textField(this.value, onValueChange, modifier, placeholder, keyboardType, imeAction, singleLine, capitalization, onAction, focusRequester, onFocusChange, composer, changed, defaultFlags);
        return S4.p_2.a;
    }
}
