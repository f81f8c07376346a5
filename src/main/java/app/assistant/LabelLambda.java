package app.assistant;

/**
 * The decoration box of the assistant's typed-reply field (kind 2): while nothing is typed it draws
 * a hint in the row's text style, dimmed, under the inner field; the inner field is always drawn.
 */
public final class LabelLambda implements g5.f {
    public final int kind;
    public final String typed;
    public final G0.K_2 style;

    public LabelLambda(String typed, int kind, G0.K_2 style) {
        this.kind = kind;
        this.typed = typed;
        this.style = style;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        g5.e_2 innerTextField = (g5.e_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        int flags = (changed & 6) == 0 ? changed | (composer.i(innerTextField) ? 4 : 2) : changed;
        if ((flags & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.V(-1000069997);
            if (this.typed.length() == 0) {
                app.chat.ui.Texts.StyledText("Type your answer", null, this.style, 0L, 0.6f, null, 0, 0, null, composer, 24576, 490);
            }
            composer.q(false);
            innerTextField.j(composer, flags & 14);
        }
        return S4.p_2.a;
    }
}
