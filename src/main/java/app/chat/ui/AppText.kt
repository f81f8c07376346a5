@file:JvmName("AppText")

package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import standin.compose.ComposerImpl

/**
 * The app's text as the Kotlin chat screens call it: a styled text (Texts.StyledText) in the
 * theme's colour; a colour of 16 (Color.Unspecified) leaves the style's own colour.
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Long = 16L,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Alpha 1, overflow 1 and no text layout callback are fixed here. Only the text, modifier,
    // style, colour, alignment and line count vary.
    Texts.StyledText(text, modifier, style, color, 1f, textAlign, maxLines, 1, null, ComposerImpl.current(), 0, 0)
}

/** The same text under the name the Java settings screens call, with Texts.StyledText's parameters. */
fun Text(
    text: String, modifier: Modifier?, style: TextStyle?, color: Long, alpha: Float, textAlign: Any?, maxLines: Int,
    overflow: Int, onTextLayout: Any?, composer: ComposerImpl, changed: Int, defaults: Int,
) = Texts.StyledText(text, modifier, style, color, alpha, textAlign, maxLines, overflow, onTextLayout, composer, changed, defaults)
