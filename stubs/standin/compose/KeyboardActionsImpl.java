// Part of the Jetpack Compose stand-in: foundation's KeyboardActions, what a text field runs when
// the keyboard's action key (done, go, next, previous, search, send) is pressed. Each action is a
// KeyboardActionScope.() -> Unit (Function1) or null; an action without one does the default
// action, which moves nothing here (there is no focus traversal). The Kotlin KeyboardActions and
// D.r0_2 extend it.
package standin.compose;

import kotlin.jvm.functions.Function1;

public class KeyboardActionsImpl {
    public static final KeyboardActionsImpl DEFAULT = new KeyboardActionsImpl(null, null, null, null, null, null);

    public final Function1 onDone;
    public final Function1 onGo;
    public final Function1 onNext;
    public final Function1 onPrevious;
    public final Function1 onSearch;
    public final Function1 onSend;

    public KeyboardActionsImpl(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious, Function1 onSearch,
            Function1 onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /** The action for an ImeAction value (KeyboardOptionsImpl), or null. */
    public Function1 actionFor(int imeAction) {
        switch (imeAction) {
            case 2:
                return onGo;
            case 3:
                return onSearch;
            case 4:
                return onSend;
            case 5:
                return onPrevious;
            case 6:
                return onNext;
            case 7:
                return onDone;
            default:
                return null;
        }
    }

    /** Runs the action for imeAction in the scope, as the keyboard's action key does. */
    public void run(int imeAction) {
        Function1 action = actionFor(imeAction);
        if (action != null) {
            action.invoke(KeyboardActionScopeImpl.INSTANCE);
        }
    }
}
