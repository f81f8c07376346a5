/*
 * Dispatches on kind to ChipGrid, FtwRootHelper.ActionButton or AssistantHelpers.themedSwitch,
 * casting the captured primary and action to the types each call expects. Both constructors fill
 * the same fields. The String one always sets kind 1, and the other takes kind explicitly with a
 * Function1 primary.
 */
package app.markdown;

import M.d_2;
import androidx.compose.runtime.Composer;
import app.chat.ui.AssistantHelpers;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.FtwRootHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokerWithFlags implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Object primary;
    public final Object action;
    public final int flags;

    /**
     * Fixes kind at 1, the only branch that reads primary as a String and action as a Function0.
     */
    public ComposableInvokerWithFlags(String primary, boolean enabled, Function0 action, int flags) {
        kind = 1;
        this.primary = primary;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) o2;
        switch (kind) {
            case 0:
                num.intValue();
                int i = d_2.Y(this.flags | 1);
                ChatScreensKt.ChipGrid(this.enabled, (Function1) primary, (Function0) action);
                return Unit.INSTANCE;
            // Kind 1 forwards d_2.Y(flags | 1) and the Composer; for example, flags 2 gives
            // d_2.Y(3).
            case 1:
                num.getClass();
                int i2 = d_2.Y(this.flags | 1);
                FtwRootHelper.ActionButton((String) primary, this.enabled, (Function0) action, composer, i2);
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 expects action to be a Y.l_2, which becomes the third
            // argument of themedSwitch.
            default:
                num.getClass();
                int i3 = d_2.Y(flags | 1);
                Function1 function1 = (Function1) primary;
                Y.l_2 modifier = (Y.l_2) action;
                AssistantHelpers.themedSwitch(enabled, function1::invoke, modifier, composer, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Because primary is a Function1 here, this constructor needs kind 0 or a value other than 1.
     * Kind 1 would fail the String cast in invoke.
     */
    public ComposableInvokerWithFlags(boolean enabled, Function1 primary, Object action, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.primary = primary;
        this.action = action;
        this.flags = flags;
    }
}
