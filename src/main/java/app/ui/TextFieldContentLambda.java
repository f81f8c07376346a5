/*
 * Stores text, modifier, style, color, font size, alignment, line and overflow settings, a layout
 * callback and two flag masks. The j entry point uses them to issue the same Texts.StyledText call
 * again with a fresh composer.
 */
package app.ui;

import G0.K_2;

import M.p_2;

import R0.g_2;

import Y.o_2;

import app.chat.ui.Texts;

public final class TextFieldContentLambda implements g5.e_2 {

    public final String text;
    public final o_2 modifier;
    public final K_2 style;
    /**
     * The packed long color is handed to StyledText without change.
     */
    public final long color;
    public final float fontSize;
    public final g_2 alignment;
    public final int maxLines;
    public final int overflow;
    public final g5.c_2 onTextLayout;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContentLambda(String text, o_2 modifier, K_2 style, long color, float fontSize, g_2 alignment, int maxLines, int overflow, 
            g5.c_2 onTextLayout, int changedFlags, int defaultFlags)
    {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Recomposes StyledText with the captured arguments
    @Override
    public final Object j(Object composerObj, Object changedObj)
    {
        p_2 composer = (p_2)composerObj;
        ((Integer)changedObj).getClass();
        // The changed mask is changedFlags with bit 0 set, passed through M.d_2.Y. defaultFlags is
        // forwarded as stored.
        int changed = M.d_2.Y(changedFlags | 1);
        g5.c_2 onTextLayout = this.onTextLayout;
        int defaultFlags = this.defaultFlags;
        Texts.StyledText(this.text, modifier, style, color, fontSize, alignment, maxLines, overflow, onTextLayout, composer, changed, defaultFlags);
        return S4.p_2.a;
    }
}
