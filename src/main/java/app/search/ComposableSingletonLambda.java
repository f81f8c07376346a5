/*
 * Shared lambda that shows the text "copied" inside an AnimatedVisibility scope. It styles the
 * text with the bodyStyle of the ChatTextStyles read from AppTheme.LocalChatTextStyles through
 * composer.l.
 */
package app.search;

import r.AnimatedVisibilityScope;

import app.theme.AppTheme;
import app.theme.ChatTextStyles;

import app.chat.ui.Texts;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonLambda implements Function3 {
    /**
     * One instance serves every caller, since invoke reads only its arguments and the composer.
     */
    public static final ComposableSingletonLambda instance = new ComposableSingletonLambda();

    @Override // g5.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        M.p_2 composer = (M.p_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        composer.V(-314287573);
        ChatTextStyles chatTextStyles = (ChatTextStyles) composer.l(AppTheme.LocalChatTextStyles);
        composer.q(false);
        Texts.StyledText("copied", null, chatTextStyles.bodyStyle, 0L, 0.6f, null, 0, 0, null, composer, 24582, 490);
        return Unit.INSTANCE;
    }
}
