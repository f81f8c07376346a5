/*
 * Renders a close icon as a Function2 that takes a composer and an int of change flags, with two
 * shared instances used by the close and dismiss buttons. Both kinds run the same steps: load a
 * drawable, build a 0.5 modifier through FtwRootHelper.withAlpha, read the theme colors, and draw
 * the icon labelled "Close" in their tint. Each call returns Unit.a.
 */
package ui.onboarding;

import anim.RolloverCoroutine;

import M.Composer;

import app.theme.AppTheme;
import app.theme.ChatColors;

import app.chat.ui.FtwRootHelper;

import Y.ModifierCompanion;
import Y.Modifier;

import kotlin.jvm.functions.Function2;

import painting.ClickLambda;

import resources.DrawableLoader;

import S4.Unit;

public final class CloseButtonContent implements Function2 {
    public final int kind;
    public static final CloseButtonContent CLOSE_VARIANT = new CloseButtonContent(0);
    public static final CloseButtonContent DISMISS_VARIANT = new CloseButtonContent(1);

    public CloseButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Draws unless the low two bits of the flags equal 2 while composer.C() is true,
                // in which case Q() is called instead; flags 6 (6 & 3 = 2) depend on C(), while
                // flags 7 (7 & 3 = 3) always draw.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    ClickLambda icon = DrawableLoader.load(2131165356, composer, 6);
                    Modifier withAlpha = FtwRootHelper.withAlpha(ModifierCompanion.a, 0.5f);
                    composer.V(2143234154);
                    // The colors are read between V(2143234154) and q(false) and must be a
                    // ChatColors, or the cast throws ClassCastException.
                    ChatColors colors = (ChatColors) composer.l(AppTheme.localColors);
                    composer.q(false);
                    RolloverCoroutine.drawIcon(icon, "Close", withAlpha, colors.tint, composer, 432);
                } else {
                    composer.Q();
                }
                return Unit.a;
            // The dismiss variant repeats kind 0 step for step, so a change to the icon must be
            // made in both branches.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.C()) {
                    ClickLambda icon2 = DrawableLoader.load(2131165356, composer2, 6);
                    Modifier withAlpha2 = FtwRootHelper.withAlpha(ModifierCompanion.a, 0.5f);
                    composer2.V(2143234154);
                    ChatColors colors2 = (ChatColors) composer2.l(AppTheme.localColors);
                    composer2.q(false);
                    RolloverCoroutine.drawIcon(icon2, "Close", withAlpha2, colors2.tint, composer2, 432);
                } else {
                    composer2.Q();
                }
                return Unit.a;
        }
    }
}
