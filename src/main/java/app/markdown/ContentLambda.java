/*
 * Defers one MarkdownRenderer call to a later composer invocation. Kind 0 passes a Z5.t_2 node to
 * renderInlineNodes, and any other kind passes a String to renderTextLine. Both get the stored
 * style, color, modifier and defaults.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object p2;
    public final G0.K_2 style;
    public final long color;
    public final Y.o_2 modifier;
    public final int flags;
    public final int defaults;

    /**
     * kind is the last argument. node must be a Z5.t_2 for kind 0 and a String otherwise, or
     * invoke throws ClassCastException.
     */
    public ContentLambda(Object node, G0.K_2 style, long color, Y.o_2 modifier, int flags, int defaults, int kind) {
        this.kind = kind;
        this.p2 = node;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        ((Integer) p1).getClass();

        // Bit 0 is set before M.d_2.Y, so flags 6 become 7 and flags 7 stay 7. p1 is only checked
        // to be an Integer.
        int updatedFlags = M.d_2.Y(flags | 1);

        switch (kind) {
            case 0:
                Z5.t_2 node = (Z5.t_2) this.p2;
                MarkdownRenderer.renderInlineNodes(node, style, color, modifier, $composer, updatedFlags, defaults);
                break;

            default:
                String text = (String) this.p2;
                MarkdownRenderer.renderTextLine(text, style, color, modifier, $composer, updatedFlags, defaults);
                break;
        }

        return Unit.INSTANCE;
    }
}
