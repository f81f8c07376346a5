/*
 * Decoration for a basic text field: it draws placeholder text when the field held in textState is
 * empty, then always draws innerTextField. Kind 0 uses the body style with the placeholder color.
 * Any other kind also needs a non-empty placeholder and uses placeholderMuted with 0.6f. Both
 * kinds read the current text from textState on every run.
 */
package app.markdown;

import M.b0_2;

public final class PlaceholderRenderer implements g5.f {
    public final int kind;
    public final String placeholder;
    public final b0_2 textState;

    public PlaceholderRenderer(String str, b0_2 state, int i) {
        this.kind = i;
        this.placeholder = str;
        this.textState = state;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                g5.e_2 innerTextField = (g5.e_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int i = ((Number) obj3).intValue();
                h5.i.e(innerTextField, "innerTextField");
                // If the caller left the argument's bits clear, bit 4 marks innerTextField as
                // changed and bit 2 as unchanged. The body is skipped when flags & 19 equals 18
                // and composer.C() is true.
                int flags = (i & 6) == 0 ? i | (composer.i(innerTextField) ? 4 : 2) : i;
                if ((flags & 19) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    composer.V(-1000069997);
                    if (((M0.y_2) this.textState.getValue()).a.i_2.length() == 0) {
                        composer.V(-314287573);
                        app.theme.ChatTextStyles chatTextStyles = (app.theme.ChatTextStyles) composer.l(app.theme.AppTheme.ChatTextStylesLocal);
                        composer.q(false);
                        G0.K_2 placeholderStyle = chatTextStyles.body;
                        composer.V(2143234154);
                        app.theme.ChatColors chatColors = (app.theme.ChatColors) composer.l(app.theme.AppTheme.ChatColorsLocal);
                        composer.q(false);
                        long placeholderColor = chatColors.placeholder;
                        app.chat.ui.Texts.StyledText(this.placeholder, null, placeholderStyle, placeholderColor, 0.0f, null, 0, 0, null, composer, 0, 498);
                    }
                    composer.q(false);
                    // Masking with 14 forwards only innerTextField's own change bits, so bits 1
                    // and 16 are not passed on.
                    innerTextField.j(composer, flags & 14);
                }
                return S4.p_2.a;
            }
            default: {
                g5.e_2 innerTextField2 = (g5.e_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                h5.i.e(innerTextField2, "innerTextField");
                int flags2 = (i2 & 6) == 0 ? i2 | (composer2.i(innerTextField2) ? 4 : 2) : i2;
                if ((flags2 & 19) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    composer2.V(-171401638);
                    // This needs both an empty field and a non-empty placeholder, so an empty
                    // placeholder draws nothing in this kind.
                    if (((M0.y_2) this.textState.getValue()).a.i_2.length() == 0 && this.placeholder.length() > 0) {
                        composer2.V(-314287573);
                        app.theme.ChatTextStyles chatTextStyles2 = (app.theme.ChatTextStyles) composer2.l(app.theme.AppTheme.ChatTextStylesLocal);
                        composer2.q(false);
                        G0.K_2 placeholderStyle2 = chatTextStyles2.body;
                        composer2.V(2143234154);
                        app.theme.ChatColors chatColors2 = (app.theme.ChatColors) composer2.l(app.theme.AppTheme.ChatColorsLocal);
                        composer2.q(false);
                        long placeholderMuted = chatColors2.placeholderMuted;
                        // The last argument 482 differs from kind 0's 498 by 16, the bit for the
                        // fifth argument. So here 0.6f is passed in explicitly, while kind 0
                        // leaves its 0.0f to the default. 24576 carries the flags for that
                        // argument.
                        app.chat.ui.Texts.StyledText(this.placeholder, null, placeholderStyle2, placeholderMuted, 0.6f, null, 0, 0, null, composer2, 24576, 482);
                    }
                    composer2.q(false);
                    innerTextField2.j(composer2, flags2 & 14);
                }
                return S4.p_2.a;
            }
        }
    }
}
