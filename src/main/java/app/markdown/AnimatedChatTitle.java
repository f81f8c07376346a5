/*
 * Shows a chat title inside an AnimatedVisibility block, choosing between a rename dialog and a
 * clickable styled heading by the Boolean held in visibleState. Both branches build the text from
 * state.chatTitle and fall back to "Untitled chat", and the heading puts "Meet your bot" ahead of
 * any title while meetYourBotStage is set. Handlers built from onAction and visibleState are
 * stored through the Composer and rebuilt only when the checks against `empty` call for it.
 */
package app.markdown;

import M.V_2;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.health.platform.client.proto.Y_2;
import app.chat.ChatGptUiState;
import app.chat.ui.AmountFormat;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.Texts;
import app.drawer.BooleanToggleAction;
import app.habits.KeyboardActionHandler;
import app.regex.StringUtils;
import app.theme.AppTheme;
import app.theme.ChatTextStyles;
import app.tools.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedChatTitle implements Function3 {
    public final ChatGptUiState state;
    public final Function1 onAction;
    public final boolean showFlag;
    /**
     * visibleState must hold a Boolean because invoke unboxes it to pick the branch. The dialog
     * branch also casts it to M.b0_2, so it must be of that type whenever it is TRUE.
     */
    public final MutableState visibleState;

    public AnimatedChatTitle(ChatGptUiState state, Function1 onAction, boolean b, MutableState visibleState) {
        this.state = state;
        this.onAction = onAction;
        this.showFlag = b;
        this.visibleState = visibleState;
    }

    /**
     * o must be a non-null AnimatedVisibilityScope, o2 a Composer and o3 a Number. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        V_2 empty = M.l_2.a;
        ChatGptUiState uiState = this.state;
        Function1 function1 = this.onAction;
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            composer.V(-1915382852);
            String title = uiState.chatTitle;
            // Example: a null chatTitle gives "Untitled chat", and so does a title whose trimmed
            // form has length 0. Otherwise the trimmed text is used.
            String nonBlankTitle = "Untitled chat";
            if (title != null) {
                String trimmed = StringUtils.trim(title).toString();
                if (trimmed != null) {
                    if (trimmed.length() > 0) {
                        nonBlankTitle = trimmed;
                    }
                }
            }
            composer.V(-1633490746);
            boolean changed = composer.g(function1);
            Object rememberedValue$1 = composer.L();
            // A new KeyboardActionHandler is built and passed to composer.f0 only when `changed`
            // is true or composer.L returned `empty`. Otherwise the object read back from the
            // Composer is reused.
            if (changed || rememberedValue$1 == empty) {
                rememberedValue$1 = new KeyboardActionHandler(function1::invoke, (M.b0_2) this.visibleState, 2);
                composer.f0(rememberedValue$1);
            }
            Function1 function12 = (Function1) rememberedValue$1;
            // The object built with 10 is created only on the `empty` check, with no `changed`
            // test, because its only input is visibleState.
            Object function0 = Y_2.j(composer, false, 5004770);
            if (function0 == empty) {
                function0 = new BooleanToggleAction(this.visibleState, 10);
                composer.f0(function0);
            }
            Function0 function02 = (Function0) function0;
            composer.q(false);
            ChatScreensKt.RenameChatDialog(nonBlankTitle, function12, function02);
            composer.q(false);
        } else {
            composer.V(-1914995135);
            String string = uiState.chatTitle;
            String nonBlankTitle2 = "Untitled chat";
            // Example: with meetYourBotStage set and chatTitle "Work", the heading shows "Meet
            // your bot". The title is read only when the stage is null.
            if (uiState.meetYourBotStage != null) {
                nonBlankTitle2 = "Meet your bot";
            }
            else if (string != null) {
                String trimmed = StringUtils.trim(string).toString();
                if (trimmed != null) {
                    if (trimmed.length() > 0) {
                        nonBlankTitle2 = trimmed;
                    }
                }
            }
            composer.V(-314287573);
            ChatTextStyles chatTextStyles = (ChatTextStyles) composer.l(AppTheme.LocalChatTextStyles);
            composer.q(false);
            TextStyle textStyle = chatTextStyles.textStyle;
            Modifier modifier = AmountFormat.clip(b_2.g(Y.l_2.a, 0.0f, 0.0f, 8, 0.0f, 11), C.e_2.a(6));
            composer.V(1849434622);
            // The w.i object is created only when composer.L yields `empty`, and it is then passed
            // to a_2.e together with showFlag and the object built with 11.
            Object layout = composer.L();
            if (layout == empty) {
                layout = new w.i();
                composer.f0(layout);
            }
            w.i mutableInteractionSource = (w.i) layout;
            Object function03 = Y_2.j(composer, false, 5004770);
            if (function03 == empty) {
                MutableState visibleState = this.visibleState;
                function03 = new BooleanToggleAction(visibleState, 11);
                composer.f0(function03);
            }
            Function0 function04 = (Function0) function03;
            composer.q(false);
            Texts.StyledText(nonBlankTitle2, a_2.e(modifier, mutableInteractionSource, null, this.showFlag, null, function04, 24), textStyle, 0L, 0.0f, null, 1, 2, null, composer, 14155776, 312);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
