/*
 * A single Function1 whose behaviour depends on kind. Kinds 0 and 1 take an r_2 and run action
 * depending on what its a() returns. Every other kind takes a KeyboardActionScope and runs action
 * if it is non-null. k forwards to invoke, so both entry points behave alike.
 */
package app.markdown;

import androidx.compose.foundation.text.KeyboardActionScope;
import d0.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusLambda implements Function1, g5.c_2 {
    public final int kind;
    /**
     * action may be null only for kind 2 and above. Kinds 0 and 1 invoke it without a null check.
     */
    public final Function0 action;

    public FocusLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: kind 0 with a() returning false runs action, kind 1 with the same argument does
        // nothing, and kind 4 runs action for any non-null scope.
        switch (kind) {
            case 0: // runs the action when focus is lost
                r_2 focusState = (r_2) obj;
                // A null argument throws here, before a() is consulted.
                Intrinsics.checkNotNullParameter(focusState, "it");
                if (!focusState.a()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1: // runs the action when focus is gained
                r_2 focusState2 = (r_2) obj;
                Intrinsics.checkNotNullParameter(focusState2, "it");
                if (focusState2.a()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                Function0 function0 = action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Kinds 2, 3 and the default branch run identical steps and differ only in their kind
            // number.
            case 3:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                Function0 function02 = action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            // Covers every kind other than 0 to 3.
            default:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                Function0 function03 = action;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    // The scrambled Function1 form (g5.c_2) that the focus modifiers' callers cast it to.
    @Override
    public final Object k(Object obj) {
        return invoke(obj);
    }
}
