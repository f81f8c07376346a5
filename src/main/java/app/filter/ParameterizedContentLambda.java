package app.filter;

import app.chat.ui.ChatSections;

/**
 * Draws ChatSections.StatusPanelTitle with the stored index, highlight flag and content, passing
 * M.d_2.Y(changed | 1) as the last argument. Both variants make the identical call.
 */
public final class ParameterizedContentLambda implements g5.e_2 {
    public final int variant;
    public final int index;
    public final boolean isHighlighted;
    public final U.a_2 content;
    public final int changed;

    public ParameterizedContentLambda(int index, boolean isHighlighted, U.a_2 content, int changed, int variant) {
        this.variant = variant;
        this.index = index;
        this.isHighlighted = isHighlighted;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                ChatSections.StatusPanelTitle(this.index, this.isHighlighted, this.content, composer, M.d_2.Y(this.changed | 1));
                break;
            default:
                ChatSections.StatusPanelTitle(this.index, this.isHighlighted, this.content, composer, M.d_2.Y(this.changed | 1));
                break;
        }
        return S4.p_2.a;
    }
}
