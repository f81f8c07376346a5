// Stand-in for Jetpack Compose's androidx.compose.foundation.text.BasicTextField as Kotlin code
// calls it (a String or a TextFieldValue), part of the Compose stand-in in stubs/standin/compose;
// see standin.compose.TextFields. The text style and cursor brush are not drawn.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import standin.compose.ComposerImpl
import standin.compose.TextFields

/**
 * Unlike Compose's BasicTextField, neither overload here takes visualTransformation, onTextLayout,
 * interactionSource, maxLines or minLines, and textStyle and cursorBrush default to null rather
 * than to a text style and a solid black brush.
 */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    singleLine: Boolean = false,
    cursorBrush: Brush? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    TextFields.basicTextField(ComposerImpl.current(), value, onValueChange, modifier, enabled, readOnly, keyboardOptions, keyboardActions,
        singleLine) { inner, _, _ ->
        @Suppress("UNCHECKED_CAST")
        val innerTextField = inner as (Any?, Any?) -> Any?
        decorationBox { innerTextField(ComposerImpl.current(), 0) }
    }
}

@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    singleLine: Boolean = false,
    cursorBrush: Brush? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    TextFields.basicTextField(ComposerImpl.current(), value, onValueChange, modifier, enabled, readOnly, keyboardOptions, keyboardActions,
        singleLine) { inner, _, _ ->
        @Suppress("UNCHECKED_CAST")
        val innerTextField = inner as (Any?, Any?) -> Any?
        decorationBox { innerTextField(ComposerImpl.current(), 0) }
    }
}
