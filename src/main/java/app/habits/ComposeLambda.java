/*
 * Wraps six composable calls as one Function2 that takes a composer and a changed value: variant
 * picks which composable runs, and the captured slots supply its arguments. invoke never reads its
 * changed argument; each branch derives its own value from number or from the constant 1. Only the
 * overload taking Object and Function uses the variant it is given; every other overload fixes the
 * branch, whatever int it receives.
 */
package app.habits;

import java.util.List;

import app.assistant.AssistantUi;
import app.chat.ChatHistoryUiState;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.ChatUiKt;
import app.chat.ui.CloseUtils;
import app.taskplanner.TaskItem;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Object first;
    public final int number;
    public final Object second;
    public final Object third;

    /**
     * Always selects branch 1 (TaskItem); the int passed as variant is not stored.
     */
    public ComposeLambda(TaskItem first, int number, Function0 second, Function0 third, int variant) {
        this.variant = 1;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    // number has two roles: here and in branches 1 and 4 it is a plain argument to
                    // the composable and changed is Y(1); in branches 2, 3 and 5 it holds the
                    // caller's flags, so number 6 becomes 6 | 1 = 7 before going through Y.
                    int changed = M.d_2.Y(1);
                    G0.K_2 style = (G0.K_2) this.third;
                    int number = this.number;
                    StubKt.TextView((String) this.first, (Y.o_2) this.second, style, composer, changed, number);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    int changed = M.d_2.Y(1);
                    TaskItem state = (TaskItem) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function0 onLongPress = (Function0) this.third;
                    TaskListKt.TaskItem(state, this.number, (g5.a_2) onClick, (g5.a_2) onLongPress, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    int changed = M.d_2.Y(this.number | 1);
                    ChatScreensKt.PermissionPrompt((String) this.first, (Function0) this.second, (Function0) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    int changed = M.d_2.Y(this.number | 1);
                    ChatUiKt.ConversationList((ChatHistoryUiState) this.first, (Function1) this.second, (Function0) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    int changed = M.d_2.Y(1);
                    List starters = (List) this.first;
                    Y.l_2 modifierCompanion = (Y.l_2) this.third;
                    int number = this.number;
                    // second and third are cast to functions.Callback and ui.EmptyModifier here,
                    // so the List overload must receive objects of those types.
                    CloseUtils.SegmentedList(starters, (functions.Callback) this.second, (ui.EmptyModifier) modifierCompanion, number, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    int changed = M.d_2.Y(this.number | 1);
                    AssistantUi.assistantLabel((String) this.first, (G0.K_2) this.third, (Function0) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Branches 2 and 3 have no dedicated overload, so they can only be built here; for them number
     * is the changed flags.
     */
    public ComposeLambda(Object first, Function second, Function0 third, int number, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Branch 5: number is the changed flags passed on to assistantLabel.
     */
    public ComposeLambda(String first, G0.K_2 third, Function0 second, int number) {
        this.variant = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.number = number;
    }

    /**
     * Always selects branch 0; the variant argument is not stored, and number goes to TextView as
     * an ordinary argument.
     */
    public ComposeLambda(String first, Y.o_2 second, G0.K_2 third, int variant, int number) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Always selects branch 4; the variant argument is not stored.
     */
    public ComposeLambda(List first, Function1 second, Y.l_2 third, int number, int variant) {
        this.variant = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }
}
