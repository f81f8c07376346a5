package app.chat.ui;

import standin.compose.ComposerImpl;

/**
 * The launcher's one text composable: a line of text in a style and colour (0 keeps the style's
 * colour), with its alignment, line limit, overflow and layout callback. Screens reach it as
 * StyledText (and text). Bit 1 of defaults means no modifier was passed.
 */
public final class Texts {
    private Texts() {
    }

    public static void StyledText(CharSequence text, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.text.TextStyle style, long color, float alpha, Object textAlign, int maxLines,
            int overflow, Object onTextLayout, ComposerImpl composer, int changed, int defaults) {
        // Only the text and the modifier reach the draw. Style, colour, alpha, alignment,
        // maxLines, overflow and onTextLayout are not read. When defaults & 2 is set the modifier
        // is replaced by null.
        standin.compose.Texts.text(composer, (defaults & 2) != 0 ? null : modifier, text);
    }

    /**
     * text is a second name for StyledText and takes exactly the same arguments.
     */
    public static void text(CharSequence text, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.text.TextStyle style, long color, float alpha, Object textAlign, int maxLines,
            int overflow, Object onTextLayout, ComposerImpl composer, int changed, int defaults) {
        StyledText(text, modifier, style, color, alpha, textAlign, maxLines, overflow, onTextLayout, composer, changed,
                defaults);
    }
}
