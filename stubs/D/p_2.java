// Stand-in for Compose's BasicTextFieldKt (foundation) under the scrambled name the app's files
// use, in the compiled $default form (R8 dropped interactionSource and one of enabled/readOnly):
// a = BasicTextField(value: TextFieldValue, ...), b = BasicTextField(value: String, ...); the
// arguments are value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
// keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, cursorBrush,
// decorationBox, composer, changed, changed1, default (bit 3 enabled, bit 6 keyboardOptions, bit 7
// keyboardActions, bit 8 singleLine, bit 15 decorationBox defaulted). See standin.compose.TextFields.
package D;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import standin.compose.ComposerImpl;
import standin.compose.KeyboardActionsImpl;
import standin.compose.KeyboardOptionsImpl;
import standin.compose.TextFields;

public final class p_2 {
    private p_2() {
    }

    public static void a(androidx.compose.ui.text.input.TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, KeyboardOptionsImpl keyboardOptions, KeyboardActionsImpl keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object cursorBrush, Function3 decorationBox,
            ComposerImpl composer, int changed, int changed1, int defaults) {
        // textStyle, maxLines, minLines, visualTransformation, onTextLayout and cursorBrush are
        // dropped here; Compose's BasicTextField applies them.
        TextFields.basicTextField(composer, value, onValueChange, modifier, (defaults & 8) != 0 || enabled, false,
                (defaults & 64) != 0 ? null : keyboardOptions, (defaults & 128) != 0 ? null : keyboardActions,
                (defaults & 256) == 0 && singleLine, (defaults & 32768) != 0 ? null : decorationBox);
    }

    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            KeyboardOptionsImpl keyboardOptions, KeyboardActionsImpl keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object cursorBrush, Function3 decorationBox, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        // Drops the same arguments as a.
        TextFields.basicTextField(composer, value, onValueChange, modifier, (defaults & 8) != 0 || enabled, false,
                (defaults & 64) != 0 ? null : keyboardOptions, (defaults & 128) != 0 ? null : keyboardActions,
                (defaults & 256) == 0 && singleLine, (defaults & 32768) != 0 ? null : decorationBox);
    }
}
