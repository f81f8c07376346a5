package app.habits;

/** Animated-visibility content of CloseUtils.ToggleRow: shows the row's content (kind is the merged lambda's case). */
public final class SwitchableContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final composables.ComposableContent content;

    public SwitchableContent(int kind, composables.ComposableContent content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope, the incoming changed flags and kind are not read. The content is always
        // composed with changed 0.
        content.invoke(composer, Integer.valueOf(0));
        return kotlin.Unit.INSTANCE;
    }
}
