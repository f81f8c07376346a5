// Stand-in for Material 3's TextKt under the scrambled name the app's files use: a = Text(String)
// $default (text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
// maxLines, minLines, onTextLayout, style; bit 1 of mask defaults the modifier), b = Text of an
// AnnotatedString (all arguments given). The node shows the text (standin.compose.Texts).
package J;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import standin.compose.ComposerImpl;
import standin.compose.Texts;

public final class G_2 {
    private G_2() {
    }

    public static void a(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            ComposerImpl composer, int changed, int changed1, int mask) {
        // Everything but text and modifier is ignored, unlike Material's Text.
        Texts.text(composer, (mask & 2) != 0 ? null : modifier, text);
    }

    public static void b(G0.f text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, ComposerImpl composer, int changed) {
        Texts.text(composer, modifier, text);
    }
}
