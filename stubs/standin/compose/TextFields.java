// Part of the Jetpack Compose stand-in: foundation's BasicTextField. The field emits a node whose
// modifier carries ComposeSemantics' TextField element (its current text and the callback a run
// types into; a disabled or read-only field refuses typing) and its keyboard options and actions
// (ComposeSemantics.imeAction presses the keyboard's action key); the decoration box composes as the
// node's children around the inner text field, so a placeholder or label in it leads to the field.
package standin.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFields {
    private TextFields() {
    }

    /** The keyboard of a field: its options and actions, for ComposeSemantics.imeAction. */
    public static final class Keyboard extends ModifierElement {
        public final KeyboardOptionsImpl options;
        public final KeyboardActionsImpl actions;
        public final boolean singleLine;

        Keyboard(KeyboardOptionsImpl options, KeyboardActionsImpl actions, boolean singleLine) {
            this.options = options;
            this.actions = actions;
            this.singleLine = singleLine;
        }

        /** Presses the action key: the action the options ask for (Done for a single line field without one). */
        public void pressActionKey() {
            int ime = options != null ? options.imeAction : KeyboardOptionsImpl.IME_UNSPECIFIED;
            if (ime == KeyboardOptionsImpl.IME_UNSPECIFIED || ime == KeyboardOptionsImpl.IME_DEFAULT) {
                ime = singleLine ? 7 : 0;
            }
            if (actions != null) {
                actions.run(ime);
            }
        }

        @Override
        public String toString() {
            return "Keyboard(" + options + (singleLine ? ", singleLine" : "") + ")";
        }
    }

    /**
     * BasicTextField editing a TextFieldValue: typing hands on a new value holding the typed text
     * with the cursor at its end.
     */
    public static void basicTextField(ComposerImpl composer, androidx.compose.ui.text.input.TextFieldValue value, Function1 onValueChange,
            Modifier modifier, boolean enabled, boolean readOnly, KeyboardOptionsImpl options, KeyboardActionsImpl actions,
            boolean singleLine, Function3 decorationBox) {
        Function1 onTextChange = text -> {
            int end = ((String) text).length();
            return onValueChange.invoke(new M0.y_2(4, p0.c_2.c(end, end), (String) text));
        };
        basicTextField(composer, value.getText(), onTextChange, modifier, enabled, readOnly, options, actions, singleLine, decorationBox);
    }

    /**
     * BasicTextField showing text; typing hands the new text to onTextChange. decorationBox is a
     * composable (innerTextField, composer, changed) or null.
     */
    public static void basicTextField(ComposerImpl composer, String text, Function1 onTextChange, Modifier modifier, boolean enabled,
            boolean readOnly, KeyboardOptionsImpl options, KeyboardActionsImpl actions, boolean singleLine, Function3 decorationBox) {
        Function1 typing = enabled && !readOnly ? onTextChange : (Function1) value -> {
            throw new IllegalStateException("The field showing \"" + text + "\" is not editable");
        };
        Modifier field = LayoutModifiers.add(ComposeSemantics.textField(modifier, text, typing),
                new Keyboard(options, actions != null ? actions : KeyboardActionsImpl.DEFAULT, singleLine));
        // The inner field as the compiled code takes it: a composable (composer, changed) -> Unit under
        // its scrambled Function2 name.
        g5.e_2 innerTextField = (innerComposer, changed) -> {
            ComposeSemantics.leaf(composer, Modifier.Companion);
            return Unit.INSTANCE;
        };
        ComposeSemantics.node(composer, field, LayoutPolicy.box(Alignments.TOP_START, true), () -> {
            if (decorationBox != null) {
                decorationBox.invoke(innerTextField, composer, 6);
            } else {
                innerTextField.invoke(composer, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
