// Part of the Jetpack Compose stand-in: Text / BasicText. A text is a node whose modifier carries
// what it shows (ComposeSemantics.text; an AnnotatedString shows its plain text), so the finder sees
// it; nothing is laid out or drawn.
package standin.compose;

import androidx.compose.ui.Modifier;

public final class Texts {
    private Texts() {
    }

    public static void text(ComposerImpl composer, Modifier modifier, CharSequence text) {
        Modifier base = modifier == null ? EmptyModifier.get() : modifier;
        ComposeSemantics.leaf(composer, ComposeSemantics.text(base, text.toString()));
    }
}
