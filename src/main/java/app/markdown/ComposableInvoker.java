/*
 * Casts the two captured arguments to the types one of three composable calls needs, then makes
 * that call. Kind 0 wraps both through h_2.pair for ButtonPair. Kind 1 passes a String and a
 * Function0 to ActionButton. Any other kind hands method references and the Composer to
 * AssistantHelpers.showPickerDialog.
 */
package app.markdown;

import M.d_2;
import S4.h_2;
import androidx.compose.runtime.Composer;
import app.chat.ui.AssistantHelpers;
import app.chat.ui.ChatScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambdas that re-invoke a composable with the captured arguments; kind selects which one
public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int flags;

    /**
     * The constructor takes flags before kind, the reverse of the field order, so a call starting
     * (0, 1, ...) means flags 0 and kind 1.
     */
    public ComposableInvoker(int flags, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        Integer num = (Integer) o2;
        // A wrong argument type for the chosen kind surfaces as a ClassCastException. For example,
        // kind 1 with a non-String firstArg fails before ActionButton runs.
        switch (kind) {
            case 0:
                num.getClass();
                int h = d_2.Y(this.flags | 1);
                ChatScreensKt.ButtonPair(h_2.pair(this.firstArg), h_2.pair(this.secondArg));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int h4 = d_2.Y(this.flags | 1);
                ChatScreensKt.ActionButton((String) this.firstArg, (Function0) this.secondArg);
                return Unit.INSTANCE;
            // This branch covers every kind other than 0 and 1, such as 2 or -1. Only this branch
            // passes the d_2.Y result and the Composer onward.
            default:
                num.getClass();
                int f = d_2.Y(this.flags | 1);
                Function1 function1 = (Function1) this.firstArg;
                AssistantHelpers.showPickerDialog(f, composer, ((Function0) this.secondArg)::invoke, function1::invoke);
                return Unit.INSTANCE;
        }
    }
}
