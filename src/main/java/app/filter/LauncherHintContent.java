/*
 * Three shared instances each draw one fixed hint line with Texts.StyledText, and switching_field
 * chooses which. Variant 0 uses the sectionEyebrow style, variant 1 uses the body style with the
 * textTertiary colour, and any other value draws the quiet-launcher line in mono. Styles come from
 * AppTheme.LocalChatTextStyles and colours from AppTheme.LocalChatColors. Each call takes a
 * composer and an int flag and returns S4.p_2.a.
 */
package app.filter;

import G0.K_2;

import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.chat.ui.Texts;

public final class LauncherHintContent implements g5.e_2 {
    /**
     * LauncherTransitions wraps these instances with its INSTANCE$1 and INSTANCE$2 in swapped
     * order, so go by the text a variant draws rather than by the suffix.
     */
    public static final LauncherHintContent INSTANCE$0 = new LauncherHintContent(0);
    public static final LauncherHintContent INSTANCE$1 = new LauncherHintContent(1);
    public static final LauncherHintContent INSTANCE$2 = new LauncherHintContent(2);
    /**
     * Selects the branch in j; 0 and 1 have their own text, and every other value falls through to
     * the default line.
     */
    public final int switching_field;

    public LauncherHintContent(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // Only when the low two bits of the flag equal 2 and composer.C() is true does Q()
                // run with no text drawn; for example flag 6 (binary 110) gives 2 and may take
                // that path, while flag 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // V and q(false) bracket each theme lookup, so every V call here is matched by
                    // q(false) before the text is emitted.
                    composer.V(-314287573);
                    ChatTextStyles textStyles = (ChatTextStyles) composer.l(AppTheme.LocalChatTextStyles);
                    composer.q(false);
                    Texts.StyledText("ftw", null, textStyles.sectionEyebrow, 0L, 0.0f, null, 0, 0, null, composer, 6, 506);
                }
                return S4.p_2.a;
            case 1:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    composer2.V(-314287573);
                    ChatTextStyles textStyles2 = (ChatTextStyles) composer2.l(AppTheme.LocalChatTextStyles);
                    composer2.q(false);
                    K_2 textStyle3 = textStyles2.body;
                    // This branch opens a second bracket to read the colour, passes that colour
                    // instead of 0L, and ends with 498 rather than the 506 used by the other
                    // branches, a difference of 8.
                    composer2.V(2143234154);
                    ChatColors colors = (ChatColors) composer2.l(AppTheme.LocalChatColors);
                    composer2.q(false);
                    Texts.StyledText("Swipe up and start typing. Apps, contacts, math, money, commands.", null, textStyle3, colors.textTertiary, 0.0f, null, 0, 0, null, composer2, 6, 498);
                }
                return S4.p_2.a;
            default:
                M.p_2 composer22 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.C()) {
                    composer22.Q();
                } else {
                    composer22.V(-314287573);
                    ChatTextStyles textStyles4 = (ChatTextStyles) composer22.l(AppTheme.LocalChatTextStyles);
                    composer22.q(false);
                    Texts.StyledText("A quiet launcher. Just text, no icons, no feed.", null, textStyles4.mono, 0L, 0.0f, null, 0, 0, null, composer22, 6, 506);
                }
                return S4.p_2.a;
        }
    }
}
