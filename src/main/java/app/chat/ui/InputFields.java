package app.chat.ui;

import kotlin.jvm.functions.Function1;
import standin.compose.ComposerImpl;
import standin.compose.TextFields;

/**
 * The launcher's plain text field: the value, typing handed to onValueChange, and a placeholder shown
 * while the value is empty. maxLines 1 makes it single-line. Bit 2 of defaults means no modifier.
 */
public final class InputFields {
    private InputFields() {
    }

    public static void textField(String value, Function1 onValueChange, androidx.compose.ui.Modifier modifier, String placeholder,
            int maxLines, int keyboardType, boolean readOnly, int imeAction, Object keyboardActions, Object textStyle,
            Object trailing, ComposerImpl composer, int changed, int defaults) {
        // A null modifier is treated like a set bit 2, and the empty modifier is used.
        androidx.compose.ui.Modifier fieldModifier = (defaults & 4) != 0 || modifier == null
                ? standin.compose.EmptyModifier.get() : modifier;
        // The field is single-line only when maxLines is exactly 1; maxLines is not passed on
        // otherwise.
        TextFields.basicTextField(composer, value, onValueChange, fieldModifier, true, readOnly, null, null, maxLines == 1,
                value.isEmpty() && placeholder != null ? (kotlin.jvm.functions.Function3) (inner, c, ch) -> {
                    // The placeholder is drawn at half alpha, before the field's own content.
                    Texts.StyledText(placeholder, null, null, 0L, 0.5F, null, 0, 0, null, composer, 0, 2);
                    ((kotlin.jvm.functions.Function2) inner).invoke(c, 0);
                    return kotlin.Unit.INSTANCE;
                } : null);
    }
}
