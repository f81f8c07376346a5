/*
 * Keeps every argument of one SetupSettings.outlinedText call, so that the call can be made again.
 * invoke passes them back unchanged, apart from changed, with the composer it is handed.
 */
package app.widgets;

import app.chat.ui.SetupSettings;

/** Restart lambda of SetupSettings.outlinedText: runs it again with the same arguments. */
public final class OutlinedTextUpdate implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final app.ui.Modifier modifier;
    public final app.text.TextStyleSpec textStyle;
    public final long color;
    public final float scale;
    public final app.text.style.TextAlignment textAlign;
    public final int maxLines;
    public final int minLines;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final int changed;
    public final int defaults;

    public OutlinedTextUpdate(String text, app.ui.Modifier modifier, app.text.TextStyleSpec textStyle, long color, float scale,
            app.text.style.TextAlignment textAlign, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.scale = scale;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; changed goes through M.d_2.Y with its lowest bit set,
        // and defaults goes as stored.
        SetupSettings.outlinedText(text, modifier, textStyle, color, scale, textAlign, maxLines, minLines, onTextLayout,
                (app.runtime.Composer) composer, M.d_2.Y(changed | 1), defaults);
        // Function2 must return a value, so it returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
