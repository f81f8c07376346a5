/*
 * Hands every argument unchanged to Texts.StyledText, so the habit editor's text renders through
 * the same composable as other screens.
 */
package app.chat.ui;

import standin.compose.ComposerImpl;

/** The launcher's text composable (Texts.StyledText) under the name the habit editor calls. */
public final class TextComponents {
    private TextComponents() {
    }

    public static void text(CharSequence text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style,
            long color, float alpha, Object textAlign, int maxLines, int overflow, Object onTextLayout, ComposerImpl composer,
            int changed, int defaults) {
        // defaults passes through as is, so its bit 1 still drops the modifier inside StyledText.
        Texts.StyledText(text, modifier, style, color, alpha, textAlign, maxLines, overflow, onTextLayout, composer, changed, defaults);
    }
}
