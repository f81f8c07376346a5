// Stand-in for R8-merged helpers under the scrambled name the app's files use: d is the launcher's
// text composable (text, modifier, style, colour, alpha, alignment, max lines, overflow, layout
// callback, composer, changed, defaults), which hands on to app.chat.ui.Texts.StyledText.
// n = tap gestures (app.gestures.GestureConfig).
// Other members belong to other classes and are added by those who need them.
package T1;

public final class E_2 {
    private E_2() {
    }

    public static void d(CharSequence text, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.text.TextStyle style, long color, float alpha, Object textAlign, int maxLines,
            int overflow, Object onTextLayout, standin.compose.ComposerImpl composer, int changed, int defaults) {
        app.chat.ui.Texts.StyledText(text, modifier, style, color, alpha, textAlign, maxLines, overflow, onTextLayout,
                composer, changed, defaults);
    }


    /** pointerInput tap gestures (see app.gestures.GestureConfig): a tap runs b, a long press runs c. */
    public static standin.compose.ModifierNames n(androidx.compose.ui.Modifier modifier, app.gestures.GestureConfig config,
            standin.compose.ComposerImpl composer, int changed) {
        kotlin.jvm.functions.Function0 onTap = config.b != null ? config.b : config.a;
        return standin.compose.ComposeSemantics.clickable(modifier, onTap != null ? onTap : () -> kotlin.Unit.INSTANCE, config.c);
    }
}
